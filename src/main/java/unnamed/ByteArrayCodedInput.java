/*
 * Decodes protocol-buffer wire data from a byte array, starting at index 0 and reading up to a
 * given size. Every read advances bufferPos and is bounded by bufferSize. pushLimit and
 * recomputeBufferSizeAfterLimit shrink bufferSize to the current message limit, and
 * bufferSizeAfterLimit keeps the hidden remainder. readTag records lastTag, which setSizeLimit
 * later compares to check a group's closing tag. skipField uses the varint and raw-byte readers to
 * step over a field of any wire type. Varint readers try an unchecked fast path when at least ten
 * bytes remain and otherwise fall back to a byte-by-byte loop.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayCodedInput extends CodedReader {
    /**
     * Number of bytes past currentLimit that have been cut off bufferSize; zero when no limit
     * hides data.
     */
    public int bufferSizeAfterLimit;
    public final byte[] buffer;
    /**
     * Absolute end index allowed by the innermost pushed limit; Integer.MAX_VALUE means no limit
     * is in force.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Effective end of readable data: the given size, minus whatever bufferSizeAfterLimit hides
     * beyond currentLimit.
     */
    public int bufferSize;
    public int bufferPos;
    /**
     * Last tag returned by readTag, or 0 after reaching the end; setSizeLimit compares against it.
     */
    public int lastTag;

    public ByteArrayCodedInput(byte[] buffer, int size) {
        this.buffer = buffer;
        // size may be smaller than buffer.length, and bytes past it are never read.
        this.bufferSize = size;
        this.bufferPos = 0;
    }

    public final long readRawLittleEndian64() throws IOException {
        int pos = this.bufferPos;
        // The eight bytes must fit before bufferSize, so a read never crosses a pushed limit.
        if (this.bufferSize - pos < 8) {
            throw oe5.UUUAVQWIJF();
        }
        byte[] bytes = this.buffer;
        this.bufferPos = pos + 8;
        // The least significant byte comes first, and each byte is masked with 255L so its sign is
        // not extended into the higher bits.
        return (bytes[pos] & 255L) | ((bytes[pos + 1] & 255L) << 8) | ((bytes[pos + 2] & 255L) << 16) | ((bytes[pos + 3] & 255L) << 24) | ((bytes[pos + 4] & 255L) << 32) | ((bytes[pos + 5] & 255L) << 40) | ((bytes[pos + 6] & 255L) << 48) | ((bytes[pos + 7] & 255L) << 56);
    }

    public final int readRawLittleEndian32() throws IOException {
        int pos = this.bufferPos;
        if (this.bufferSize - pos < 4) {
            throw oe5.UUUAVQWIJF();
        }
        byte[] bytes = this.buffer;
        this.bufferPos = pos + 4;
        // Example: bytes 01 02 00 00 give 1 | 2<<8 = 513.
        return (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16) | ((bytes[pos + 3] & 255) << 24);
    }

    @Override // unnamed.CodedReader
    public final void setSizeLimit(int tag) throws oe5 {
        // Fails unless the last tag read equals the expected tag; skipField relies on this to
        // confirm a group closed with its matching end-group tag.
        if (this.lastTag != tag) {
            throw oe5.CVQETDZLKC();
        }
    }

    @Override // unnamed.CodedReader
    public final int pushLimit(int byteLimit) throws oe5 {
        // A negative length is rejected with a different error than an overrun.
        if (byteLimit < 0) {
            throw oe5.ROMEUYVBHF();
        }
        // byteLimit is relative to the current position, and the sum is checked for int overflow,
        // which shows up as a negative value.
        int newLimit = byteLimit + this.bufferPos;
        if (newLimit < 0) {
            throw oe5.FODLQAMBMF();
        }
        int oldLimit = this.currentLimit;
        // A nested limit may not extend past the enclosing one.
        if (newLimit > oldLimit) {
            throw oe5.UUUAVQWIJF();
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        // The previous limit is returned so the caller can restore it once the nested message is
        // read.
        return oldLimit;
    }

    @Override // unnamed.CodedReader
    public final boolean skipField(int tag) throws IOException {
        int nextTag;
        // The wire type sits in the low three bits of the tag, and the field number is the rest.
        int wireType = tag & 7;
        int count = 0;
        if (wireType == 0) {
            // With ten bytes available, a varint of at most ten bytes can be scanned without
            // bounds checks. A byte that is non-negative as a signed value has no continuation bit
            // and ends the varint.
            if (this.bufferSize - this.bufferPos >= 10) {
                while (count < 10) {
                    byte[] bytes = this.buffer;
                    int pos = this.bufferPos;
                    this.bufferPos = pos + 1;
                    if (bytes[pos] >= 0) {
                        return true;
                    }
                    count++;
                }
                // Ten continuation bytes in a row make the varint malformed.
                throw oe5.BNHKFRVUHM();
            }
            // Near the end, readRawByte does the bounds check and throws if data runs out first.
            while (true) {
                if (count >= 10) {
                    throw oe5.BNHKFRVUHM();
                }
                if (readRawByte() >= 0) {
                    break;
                }
                count++;
            }
        } else if (wireType == 1) {
            skipRawBytes(8);
        } else if (wireType == 2) {
            // Length-delimited: the length prefix is read as a varint and that many bytes are
            // skipped; a negative length fails in skipRawBytes.
            skipRawBytes(readRawVarint32());
        } else if (wireType != 3) {
            if (wireType != 4) {
                if (wireType != 5) {
                    int ignored = oe5.YRBDMBDVVE;
                    // Wire types 6 and 7 are invalid.
                    throw new ne5();
                }
                skipRawBytes(4);
            } else {
                // End-group tag: returns false so the enclosing group loop in this method stops.
                return false;
            }
        } else {
            // Start group: nested fields are skipped until the end of input or an end-group tag,
            // and then the last tag must be the matching end tag. Example: tag 11 (field 1, wire
            // type 3) requires tag 12.
            int fieldNumber = tag >>> 3;
            do {
                nextTag = readTag();
                if (nextTag == 0) {
                    break;
                }
            } while (skipField(nextTag));
            setSizeLimit((fieldNumber << 3) | 4);
        }
        return true;
    }

    @Override // unnamed.CodedReader
    public final int readTag() throws IOException {
        // At the end, lastTag becomes 0, so a pending end-group check fails.
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        this.lastTag = tag;
        // Field number 0 is invalid, so such a tag throws.
        if ((tag >>> 3) != 0) {
            return tag;
        }
        throw oe5.QNUUXUTMKF();
    }

    @Override // unnamed.CodedReader
    public final boolean readBool() throws IOException {
        // Any non-zero value counts as true, so multi-byte encodings are accepted.
        return readRawVarint64() != 0L;
    }

    public final void skipRawBytes(int length) throws IOException {
        // The check is against bufferSize, so skipping cannot pass a pushed limit; a negative
        // length and an overrun throw different errors.
        if (length < 0 || length > this.bufferSize - this.bufferPos) {
            if (length >= 0) {
                throw oe5.UUUAVQWIJF();
            }
            throw oe5.ROMEUYVBHF();
        }
        this.bufferPos += length;
    }

    @Override // unnamed.CodedReader
    public final boolean isAtEnd() throws IOException {
        // Also true at a pushed limit, even when more bytes follow in the array.
        return this.bufferPos == this.bufferSize;
    }

    public final void recomputeBufferSizeAfterLimit() {
        // First restores the full end by adding back the hidden bytes, then hides whatever lies
        // past currentLimit. Example: bufferSize 100 with currentLimit 40 gives bufferSize 40 and
        // bufferSizeAfterLimit 60; resetting currentLimit to Integer.MAX_VALUE later gives 100 and
        // 0 again.
        int end = this.bufferSize + this.bufferSizeAfterLimit;
        this.bufferSize = end;
        int overflow = end - this.currentLimit;
        if (overflow <= 0) {
            this.bufferSizeAfterLimit = 0;
            return;
        }
        this.bufferSizeAfterLimit = overflow;
        this.bufferSize = end - overflow;
    }

    public final byte readRawByte() throws IOException {
        int pos = this.bufferPos;
        // Throws at the effective end, which the varint slow path relies on for truncated input.
        if (pos == this.bufferSize) {
            throw oe5.UUUAVQWIJF();
        }
        byte[] bytes = this.buffer;
        this.bufferPos = pos + 1;
        return bytes[pos];
    }

    // Decodes directly from the array when enough bytes remain, otherwise falls back to the slow path.
    public final int readRawVarint32() throws IOException {
        int pos = this.bufferPos;
        int size = this.bufferSize;
        if (size != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            // Single-byte values with the high bit clear are the common case and return at once.
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // At least ten bytes remain from pos, enough for the longest varint, so the unrolled
            // reads below skip bounds checks.
            if (size - next >= 9) {
                int cursor = next + 1;
                // Each further byte is shifted seven more bits and XORed in. Because bytes are
                // sign-extended, the running value's sign flips with each continuation byte, so
                // the tests alternate between < 0 and >= 0. A final XOR with a constant strips the
                // folded-in continuation and sign bits. Example: bytes AC 02 give -84 ^ 256 =
                // -340, which is negative, and -340 ^ -128 = 300.
                int twoBytes = first ^ (bytes[next] << 7);
                int result;
                if (twoBytes < 0) {
                    result = twoBytes ^ (-128);
                } else {
                    int lookahead = cursor + 1;
                    int threeBytes = twoBytes ^ (bytes[cursor] << 14);
                    if (threeBytes >= 0) {
                        result = threeBytes ^ 16256;
                        cursor = lookahead;
                    } else {
                        cursor = lookahead + 1;
                        int fourBytes = threeBytes ^ (bytes[lookahead] << 21);
                        if (fourBytes < 0) {
                            result = fourBytes ^ (-2080896);
                        } else {
                            lookahead = cursor + 1;
                            byte fifth = bytes[cursor];
                            result = fourBytes ^ (fifth << 28) ^ 266354560;
                            // A fifth byte with its continuation bit set means the value uses more
                            // than 32 bits; the int result drops the upper bits.
                            if (fifth < 0) {
                                // Skips the upper bytes of a varint wider than 32 bits.
                                cursor = lookahead + 1;
                                if (bytes[lookahead] < 0) {
                                    lookahead = cursor + 1;
                                    if (bytes[cursor] < 0) {
                                        cursor = lookahead + 1;
                                        if (bytes[lookahead] < 0) {
                                            lookahead = cursor + 1;
                                            if (bytes[cursor] < 0) {
                                                cursor = lookahead + 1;
                                                if (bytes[lookahead] < 0) {
                                                    // A tenth continuation byte is left to the slow
                                                    // path, which re-reads from bufferPos (still
                                                    // unchanged here) and throws on the malformed
                                                    // varint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = lookahead;
                                            }
                                        }
                                    } else {
                                        cursor = lookahead;
                                    }
                                }
                            } else {
                                cursor = lookahead;
                            }
                        }
                    }
                }
                // bufferPos is committed only on success, so any fallback starts again from the
                // varint's first byte.
                this.bufferPos = cursor;
                return result;
            }
        }
        // Also taken at the end or with fewer than ten bytes left, where the slow path's bounds
        // checks apply; the cast keeps the low 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    // Decodes directly from the array when enough bytes remain, otherwise falls back to the slow path.
    public final long readRawVarint64() throws IOException {
        int pos = this.bufferPos;
        int size = this.bufferSize;
        if (size != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            if (size - next >= 9) {
                int cursor = next + 1;
                int twoBytes = first ^ (bytes[next] << 7);
                int folded;
                long result;
                if (twoBytes >= 0) {
                    int lookahead = cursor + 1;
                    int threeBytes = twoBytes ^ (bytes[cursor] << 14);
                    if (threeBytes >= 0) {
                        result = threeBytes ^ 16256;
                        cursor = lookahead;
                    } else {
                        cursor = lookahead + 1;
                        int fourBytes = threeBytes ^ (bytes[lookahead] << 21);
                        if (fourBytes < 0) {
                            folded = fourBytes ^ (-2080896);
                            result = folded;
                        } else {
                            lookahead = cursor + 1;
                            // From the fifth byte on, the value is widened to long, and the sign
                            // tests keep alternating as in the 32-bit reader.
                            long partial = ((long) bytes[cursor] << 28) ^ fourBytes;
                            long mask;
                            if (partial < 0L) {
                                cursor = lookahead + 1;
                                long extended = partial ^ ((long) bytes[lookahead] << 35);
                                long highMask;
                                if (extended < 0L) {
                                    highMask = -34093383808L;
                                    result = highMask ^ extended;
                                } else {
                                    lookahead = cursor + 1;
                                    partial = extended ^ ((long) bytes[cursor] << 42);
                                    if (partial >= 0L) {
                                        mask = 4363953127296L;
                                        result = partial ^ mask;
                                        cursor = lookahead;
                                    } else {
                                        cursor = lookahead + 1;
                                        extended = partial ^ ((long) bytes[lookahead] << 49);
                                        if (extended >= 0L) {
                                            lookahead = cursor + 1;
                                            result = extended ^ ((long) bytes[cursor] << 56) ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                cursor = lookahead + 1;
                                                if (bytes[lookahead] < 0L) {
                                                    // If the tenth byte still has its continuation bit
                                                    // set, the slow path re-reads from bufferPos and
                                                    // rejects it.
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = lookahead;
                                            }
                                        } else {
                                            highMask = -558586000294016L;
                                            result = highMask ^ extended;
                                        }
                                    }
                                }
                            } else {
                                mask = 266354560L;
                                result = partial ^ mask;
                                cursor = lookahead;
                            }
                        }
                    }
                } else {
                    folded = twoBytes ^ (-128);
                    result = folded;
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0L;
        // Seven bits per byte, lowest group first; shifts 0 through 63 allow ten bytes, and bits
        // beyond 64 fall off the long.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        // Reached only when all ten bytes had the continuation bit set.
        throw oe5.BNHKFRVUHM();
    }
}
