/*
 * Collects bytes for one chosen stream id into a growable array behind a three-byte start. Writes
 * are accepted only between a matching checkPosition and discard.
 */
package unnamed;

import java.util.Arrays;

public final class StreamBuffer {

	public int offset;
	public boolean hasData;
	public Object buffer;
	public boolean flushed;
	public int position;


	public StreamBuffer(int offset) {
		this.offset = offset;
		// The buffer starts with the bytes 00 00 01.
		byte[] initial = new byte[131];
		this.buffer = initial;
		initial[2] = 1;
	}

	public void write(byte[] data, int start, int end) {
		if (this.hasData) {
			int length = end - start;

			byte[] current = (byte[])this.buffer;

			int capacity = current.length;
			int required = this.position + length;

			if (capacity < required) {
				// Grows to twice the needed size. With capacity 131, position 100 and 50 new
				// bytes, 150 bytes are needed, so the array becomes 300.
				this.buffer = Arrays.copyOf(current, required * 2);
			}

			System.arraycopy(data, start, (byte[])this.buffer, this.position, length);
			this.position += length;
		}
	}

	public void checkPosition(int streamId) {
		boolean matches = true;
		StateChecks.checkState(!this.hasData);
		int current = this.offset;
		if (streamId != current) {
			matches = false;
		}

		this.hasData = matches;
		if (matches) {
			// Writing resumes after the three fixed start bytes, overwriting earlier content.
			this.position = 3;
			this.flushed = false;
		}
	}

	public boolean discard(int bytesRead) {
		if (!this.hasData) {
			return false;
		}
		this.position -= bytesRead;
		this.hasData = false;
		this.flushed = true;

		return true;
	}

	public void reset() {
		this.hasData = false;
		this.flushed = false;
	}

	public StreamBuffer(BufferSource source) {
		this.buffer = source;
	}

	public void advance(int amount) {
		// This line can set hasData but never clears it, so a positive step keeps hasData true.
		this.hasData |= amount > 0;
		this.offset += amount;
	}
}
