package app.crypto;

public final class Base64Codec {
    private static final int LOOKUP_LENGTH = 128;
    private static final int ALPHABET_LENGTH = 64;
    private static final int SIXTEEN_BITS = 16;
    private static final int SIGN = -128;
    private static char PAD_CHAR = '=';
    private static final int BASE64_GROUP_SIZE = 4;
    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_PER_GROUP = 24;
    // character -> 6-bit value, -1 for characters outside the alphabet
    private static byte[] DECODE_TABLE = new byte[LOOKUP_LENGTH];
    // 6-bit value -> character
    private static char[] DEFAULT_CHARSET = new char[ALPHABET_LENGTH];

    static {
        for (int i = 0; i < LOOKUP_LENGTH; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            DEFAULT_CHARSET[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            DEFAULT_CHARSET[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            DEFAULT_CHARSET[i] = (char) ('0' + j);
        }
        DEFAULT_CHARSET[62] = '+';
        DEFAULT_CHARSET[63] = '/';
    }

    /**
     * @param base64String the Base64 text; whitespace is ignored
     * @return the decoded byte array, or null if the input is malformed
     */
    public static byte[] decode(String base64String) {
        int decodedGroupIndex = 0;
        if (base64String == null) return null;

        char[] base64Chars = base64String.toCharArray();

        int standardEncodedLength = stripWhitespace(base64Chars);

        if ((standardEncodedLength % BASE64_GROUP_SIZE) != 0) return null;

        int groupCount = standardEncodedLength / BASE64_GROUP_SIZE;

        // nothing left once whitespace is removed
        if (groupCount == 0) return new byte[0];

        int totalDataLength = groupCount * 3;
        byte[] decodedBytes = new byte[totalDataLength];
        int charIndex = 0;
        int byteIndex = 0;
        // every group except the last one, which may carry padding
        while (charIndex < standardEncodedLength && groupCount-- != 1) {
            int valueA = base64Chars[charIndex++];
            int valueB = base64Chars[charIndex++];
            int valueC = base64Chars[charIndex++];
            int valueD = base64Chars[charIndex++];

            if (!isValidBase64Char((char) valueA)) return null;
            if (!isValidBase64Char((char) valueB)) return null;
            if (!isValidBase64Char((char) valueC)) return null;
            if (!isValidBase64Char((char) valueD)) return null;

            // map each character to its 6-bit value
            int maskedValueA = DECODE_TABLE[valueA];
            int maskedValueB = DECODE_TABLE[valueB];
            int maskedValueC = DECODE_TABLE[valueC];
            int maskedValueD = DECODE_TABLE[valueD];
            decodedBytes[byteIndex++] = (byte) ((maskedValueA << 2) | (maskedValueB >> 4));
            decodedBytes[byteIndex++] = (byte) (((maskedValueB & 0xf) << 4) | ((maskedValueC >> 2) & 0xf));
            decodedBytes[byteIndex++] = (byte) ((maskedValueC << 6) | maskedValueD);
            decodedGroupIndex++;
        }

        int lastCharA = base64Chars[charIndex++];
        int lastCharB = base64Chars[charIndex++];
        if (!isValidBase64Char((char) lastCharA)) return null;
        if (!isValidBase64Char((char) lastCharB)) return null;

        int lastValueA = DECODE_TABLE[lastCharA];
        int lastValueB = DECODE_TABLE[lastCharB];
        char lastCharC = base64Chars[charIndex++];
        char lastCharD = base64Chars[charIndex++];

        if (isValidBase64Char(lastCharC) && isValidBase64Char(lastCharD)) {
            // no padding: three full bytes
            int lastValueC = DECODE_TABLE[lastCharC];
            int lastValueD = DECODE_TABLE[lastCharD];
            decodedBytes[byteIndex++] = (byte) ((lastValueA << 2) | (lastValueB >> 4));
            decodedBytes[byteIndex++] = (byte) (((lastValueB & 0xf) << 4) | ((lastValueC >> 2) & 0xf));
            decodedBytes[byteIndex++] = (byte) (lastValueD | (lastValueC << 6));
            return decodedBytes;
        } else if (isPadChar(lastCharC) && isPadChar(lastCharD)) {
            // two pad characters: one byte
            if ((lastValueB & 0xf) != 0) return null;

            int expectedLengthOfPrevious = decodedGroupIndex * 3;
            byte[] tempForSixByte = new byte[expectedLengthOfPrevious + 1];
            System.arraycopy(decodedBytes, 0, tempForSixByte, 0, expectedLengthOfPrevious); // previous data
            tempForSixByte[byteIndex] = (byte) ((lastValueA << 2) | (lastValueB >> 4));
            return tempForSixByte;
        } else if (isValidBase64Char(lastCharC) && isPadChar(lastCharD)) {
            // one pad character: two bytes
            int lastValueC = DECODE_TABLE[lastCharC];
            if ((lastValueC & 3) != 0) return null;
            int expectedLengthOfPrevious = decodedGroupIndex * 3;
            byte[] tempForTwoByte = new byte[expectedLengthOfPrevious + 2];
            System.arraycopy(decodedBytes, 0, tempForTwoByte, 0, expectedLengthOfPrevious); // previous data
            tempForTwoByte[byteIndex++] = (byte) ((lastValueA << 2) | (lastValueB >> 4));
            tempForTwoByte[byteIndex] = (byte) ((lastValueB & 0xf) << 4 | ((lastValueC >> 2) & 0xf));
            return tempForTwoByte;
        }
        return null;
    }

    public static String encode(byte[] originalData) {
        if (null == originalData) return null;

        int totalBits = originalData.length * BITS_PER_BYTE;
        if (totalBits == 0) return "";

        int remainingBits = totalBits % BITS_PER_GROUP;
        int groupCount = totalBits / BITS_PER_GROUP;
        int arrayLength = remainingBits != 0 ? (groupCount + 1) * BASE64_GROUP_SIZE : groupCount * BASE64_GROUP_SIZE;
        char[] charOutput = new char[arrayLength];
        int sourceIndex = 0;
        int targetIndex = 0;
        int currentGroup = 0;

        while (currentGroup < groupCount) {
            int byteA = originalData[sourceIndex++];
            int byteB = originalData[sourceIndex++];
            int byteC = originalData[sourceIndex++];

            int twoSixByte = (byte) (byteB & 0xf);
            int fourSixByte = (byte) (byteA & 3);

            // shift right without carrying the sign bit in
            byte piece1 = (byte) ((byteA & SIGN) == 0 ? byteA >> 2 : (byteA >> 2) ^ 0xc0);
            byte piece2 = (byte) ((byteB & SIGN) == 0 ? byteB >> 4 : (byteB >> 4) ^ 0xf0);
            byte piece3 = (byte) ((byteC & SIGN) == 0 ? byteC >> 6 : (byteC >> 6) ^ 0xfc);
            charOutput[targetIndex++] = DEFAULT_CHARSET[piece1];
            charOutput[targetIndex++] = DEFAULT_CHARSET[fourSixByte << 4 | piece2];
            charOutput[targetIndex++] = DEFAULT_CHARSET[twoSixByte << 2 | piece3];
            charOutput[targetIndex++] = DEFAULT_CHARSET[byteC & 0x3f];
            currentGroup++;
        }

        if (remainingBits == 8) {
            // one byte left: two characters and two pad characters
            byte remainFour = originalData[sourceIndex];
            byte padCaseFourSix = (byte) (remainFour & 3);
            byte padCaseSix = (byte) (((remainFour & SIGN) == 0) ? remainFour >> 2 : (remainFour >> 2) ^ 0xc0);
            charOutput[targetIndex++] = DEFAULT_CHARSET[padCaseSix];
            charOutput[targetIndex++] = DEFAULT_CHARSET[padCaseFourSix << 4];
            charOutput[targetIndex++] = PAD_CHAR;
            charOutput[targetIndex] = PAD_CHAR;
        } else if (remainingBits == 16) {
            // two bytes left: three characters and one pad character
            byte remainLastFour = originalData[sourceIndex++];
            byte remainLast8 = originalData[sourceIndex];

            byte padCaseFourSix = (byte) (remainLast8 & 0xf);
            byte padCaseSix = (byte) (remainLastFour & 3);

            byte piece1 = (byte) ((remainLastFour & SIGN) == 0 ? remainLastFour >> 2 : (remainLastFour >> 2) ^ 0xc0);
            byte piece2 = (byte) ((remainLast8 & SIGN) == 0 ? remainLast8 >> 4 : (remainLast8 >> 4) ^ 0xf0);

            charOutput[targetIndex++] = DEFAULT_CHARSET[piece1];
            charOutput[targetIndex++] = DEFAULT_CHARSET[piece2 | padCaseSix << 4];
            charOutput[targetIndex++] = DEFAULT_CHARSET[padCaseFourSix << 2];
            charOutput[targetIndex] = PAD_CHAR;
        }
        return String.valueOf(charOutput);
    }

    /**
     * Is this char a valid Base64-encoded character?
     *
     * @param c the character to check
     * @return true if the character is a valid Base64 character
     */
    private static boolean isValidBase64Char(char c) {
        // Lookup table
        return (c < 128 && DECODE_TABLE[c] != -1);
    }

    /**
     * Is this char a Base64 pad character?
     *
     * @param c the character to check
     * @return true if the character is the Base64 pad character
     */
    private static boolean isPadChar(char c) {
        return (c == PAD_CHAR);
    }

    /**
     * Strip all whitespace from base64Input character array and re-write back data.
     *
     * @param base64Input the characters to compact in place
     * @return the real length of the String
     */
    private static int stripWhitespace(char[] base64Input) {
        if (base64Input == null) {
            return 0;
        }

        int base64Length = base64Input.length;

        int index = 0;
        int realLength = 0;
        for (; index < base64Length; index++) {
            char c = base64Input[index];
            if (!isWhitespace(c)) {
                base64Input[realLength++] = c;
            }
        }
        return realLength;
    }

    /**
     * Is this char a Base64 whitespace character (space, carriage return, line feed or tab)?
     *
     * @param c the character to check
     * @return true if the character is Base64 whitespace
     */
    private static boolean isWhitespace(char c) {
        return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
    }
}
