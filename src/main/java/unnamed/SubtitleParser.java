package unnamed;

public interface SubtitleParser {
    interface Factory {
        int r(Format format);

        SubtitleParser create(Format format);

        boolean supportsFormat(Format format);
    }
}
