/*
 * Encodes the bytes written to it as Ascii85 for the wrapped stream. Each four-byte group becomes
 * five characters from '!' to 'u', or 'z' when all four bytes are zero. A full group is only
 * written once the next group's first byte arrives, and close flushes the last, possibly short,
 * group and appends '~>', so the output is complete only after close.
 */
package pdf;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This filter converts arbitrary stream encoding into ASCII85 encoding.
 */
public class Ascii85OutputStream extends FilterOutputStream {
    private byte[] header, trailer;
    private int lineCount = 0;
    private int lineLength = -1; // Set to negative for no line breaks.
    private int digit1, digit2, digit3, digit4; // Buffered digits
    /**
     * Holds the highest base-85 digit of the current group. The value -1 means no byte has been
     * written yet, which also keeps close from writing '~>' for an empty stream.
     */
    private int groupCount = -1;
    private int phase = 4; // current character position in the group

    public Ascii85OutputStream(OutputStream out) {
        super(out);
    }

    /**
     * When lineLength is not negative, each line starts with header and ends with trailer once
     * lineLength characters, header included, are reached; otherwise characters pass straight
     * through.
     */
    private void emit(int value) throws IOException {
        if (lineLength >= 0) {
            if (lineCount == 0 && header != null) {
                out.write(header, 0, header.length);
                lineCount = header.length;
            }
            out.write(value);
            ++lineCount;
            if (lineCount >= lineLength) {
                out.write(trailer, 0, trailer.length);
                lineCount = 0;
            }
        } else
            out.write(value);
    }

    @Override
    public void close() throws IOException {
        if (groupCount >= 0) {
            // Carries each digit's overflow up into the next one; the digits are only reduced mod
            // 85 as they are written.
            digit2 += digit1 / 85;
            digit3 += digit2 / 85;
            digit4 += digit3 / 85;
            groupCount += digit4 / 85;

            emit(groupCount + 33);
            emit(digit4 % 85 + 33);
            // phase equals how many bytes the last group holds, and n bytes need n+1 characters,
            // with the missing bytes counted as zero. For example, one byte of 1 leaves digit4 at
            // 27 and groupCount at 0, so close writes '!' and then '<'.
            if (phase > 1) {
                emit(digit3 % 85 + 33);
                if (phase > 2) {
                    emit(digit2 % 85 + 33);
                    if (phase > 3)
                        emit(digit1 % 85 + 33);
                }
            }

            // end the block:
            emit('~');
            emit('>');
        }
        if (lineCount != 0)
            out.write(trailer, 0, trailer.length);
        out.close();
    }

    @Override
    public void write(int value) throws IOException {
        value &= 0xff;
        switch (phase) {
            // The code expands 256 = 3*85+1 in base 85. The first byte of a group adds 27, 27, 9
            // and 1 times itself, the second 9, 6 and 1, the third 3 and 1, and the fourth 1, so
            // each byte adds straight into the digits.
            case 1:
                digit3 += value * 9;
                digit2 += value * 6;
                digit1 += value;
                phase = 2;
                break;
            case 2:
                digit2 += value * 3;
                digit1 += value;
                phase = 3;
                break;
            case 3:
                digit1 += value;
                phase = 4;
                break;
            default:
                if (groupCount >= 0) {
                    // All digits being zero before the carry means all four bytes were zero.
                    if (groupCount == 0 && digit4 == 0 && digit3 == 0
                            && digit2 == 0 && digit1 == 0) {
                        emit('z');
                    } else {
                        digit2 += digit1 / 85;
                        digit3 += digit2 / 85;
                        digit4 += digit3 / 85;
                        groupCount += digit4 / 85;

                        emit(groupCount + 33);
                        emit(digit4 % 85 + 33);
                        emit(digit3 % 85 + 33);
                        emit(digit2 % 85 + 33);
                        emit(digit1 % 85 + 33);
                    }
                }
                groupCount = 0;
                digit4 = value * 27;
                digit3 = value * 27;
                digit2 = value * 9;
                digit1 = value;
                phase = 1;
                break;
        }
    }
}
