package unnamed;

public final class r20 extends o20 {
    public final ei2 value;

    public r20(ei2 value) {
        this.value = value;
    }
}
