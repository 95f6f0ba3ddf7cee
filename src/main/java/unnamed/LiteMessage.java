/*
 * Stores a protobuf message as a map from field number to value and reads and writes the wire
 * format with protobuf's coded streams. parse fills the map from bytes, the typed getters read it
 * back with defaults, and toByteString and writeTo emit it again. Subclasses supply field numbers;
 * nested messages stay raw bytes until a getter parses them, and copy gives builders a separate
 * map to edit.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// A protobuf message as its fields by number: Long (varint), Double, ByteSequence, LiteMessage
// or a List of them (a repeated field).
public class LiteMessage implements m0, Cloneable {
    /**
     * A TreeMap keeps keys sorted, so writeTo emits fields in ascending number order.
     */
    public TreeMap<Integer, Object> fields = new TreeMap<>();

    protected final void set(int number, Object value) {
        // A later set on the same number replaces the value; a repeated field must be stored as a
        // List.
        this.fields.put(number, value);
    }

    protected final int getInt(int number) {
        // Absent fields read as 0; the Long is cut to int, so a stored 2^32 + 5 reads as 5, and a
        // non-Long value throws ClassCastException.
        return ((Long) this.fields.getOrDefault(number, 0L)).intValue();
    }

    protected final ByteSequence getBytes(int number) {
        // Absent fields read as an empty sequence, a new one on each call.
        return (ByteSequence) this.fields.getOrDefault(number, new LiteralBytes(new byte[0]));
    }

    // Sub-messages stay as bytes until their getter parses them with their own type.
    protected static <T extends LiteMessage> T parse(T message, ByteSequence bytes) throws ProtoParseException {
        try {
            CodedInputStream input = CodedInputStream.newInstance(bytes.bytes);
            // readTag returns 0 at end of input, which ends the loop.
            for (int tag; (tag = input.readTag()) != 0; ) {
                // The low three bits are the wire type and the rest the field number; tag 0x12 is
                // field 2, length-delimited.
                switch (tag & 7) {
                    // Varints are stored as Long so getInt can read them; a repeated number
                    // overwrites, so only its last value is kept.
                    case 0 -> message.set(tag >>> 3, input.readUInt64());
                    // Bytes, strings and sub-messages are all length-delimited, so all become
                    // LiteralBytes.
                    case 2 -> message.set(tag >>> 3, new LiteralBytes(input.readByteArray()));
                    // Fixed 32- and 64-bit values and groups are skipped, so a double field is not
                    // kept after parsing.
                    default -> input.skipField(tag);
                }
            }
            return message;
        } catch (IOException e) {
            // Malformed input, such as a truncated varint, surfaces as ProtoParseException.
            throw new ProtoParseException(e);
        }
    }

    public final LiteralBytes toByteString() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // 4096 is the coded stream's buffer size; the bytes end up in output.
            writeTo(output, 4096);
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does not fail, so the checked exception is only
            // rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return new LiteralBytes(output.toByteArray());
    }

    @Override
    public final void writeTo(OutputStream output, int bufferSize) throws IOException {
        CodedOutputStream coded = CodedOutputStream.newInstance(output, bufferSize);
        for (Map.Entry<Integer, Object> field : this.fields.entrySet()) {
            if (field.getValue() instanceof List<?> items) {
                // Every element is written, empty ones too, so the count survives.
                for (Object item : items) {
                    write(coded, field.getKey(), item, true);
                }
            } else {
                write(coded, field.getKey(), field.getValue(), false);
            }
        }
        // The coded stream buffers, so without flush the last bytes never reach output.
        coded.flush();
    }

    // Fields in number order; zero and empty values are left out, as proto3 does.
    private static void write(CodedOutputStream coded, int number, Object value, boolean always) throws IOException {
        if (value instanceof Long varint) {
            // set(2, 0L) writes nothing, while a List holding 0L writes field 2 with value 0.
            if (always || varint != 0) coded.writeUInt64(number, varint);
        } else if (value instanceof Double real) {
            if (always || real != 0) coded.writeDouble(number, real);
        } else {
            // Nested messages are encoded first, recursively, then written length-delimited like
            // raw bytes; any other type fails the cast.
            byte[] bytes = value instanceof LiteMessage message ? message.toByteString().bytes : ((ByteSequence) value).bytes;
            if (always || bytes.length > 0) coded.writeByteArray(number, bytes);
        }
    }

    public LiteMessage copy() {
        try {
            // clone copies the fields reference, so the map is replaced next to keep the copy's
            // edits from reaching this message.
            LiteMessage copy = (LiteMessage) clone();
            // Values are shared: a nested LiteMessage or List in the copy is the same object as
            // here.
            copy.fields = new TreeMap<>(this.fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            // LiteMessage implements Cloneable, so this branch is not reached.
            throw new AssertionError(e);
        }
    }
}
