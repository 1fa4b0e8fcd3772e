package com.melbeno.app.utils;

public class CharValidator {
    public static boolean isEmoji(char ch) {
        // Returns true only for a char outside every listed range. For example, 'A' (0x41) and '0'
        // (0x30) give false, while ';' (0x3B) and 0xA9 give true. Surrogate halves U+D800 to
        // U+DFFF fall between the ranges, so each half of a supplementary character gives true.
        return ch != 0x00 && // Null
                ch != 0x09 && // Horizontal Tabulation
                ch != 0x0A && // Line Feed
                ch != 0x0D && // Carriage Return
                !(ch >= 0x20 && ch <= 0x29) && // U+0020 (Space) through U+0029 (Right Parenthesis)
                !(ch >= 0x2A && ch <= 0x3A) && // U+002A (Asterisk) through U+003A (Colon)
                !(ch >= 0x40 && ch <= 0xA8) && // U+0040 (At Sign) through U+00A8 (Diaeresis)
                !(ch >= 0xAF && ch <= 0x203B) && // U+00AF (Macron) through U+203B (Reference Mark)
                !(ch >= 0x203D && ch <= 0x2048) && // U+203D (Interrobang) through U+2048 (Question Exclamation Mark)
                !(ch >= 0x2050 && ch <= 0x20E2) && // U+2050 through U+20E2 (Combining Enclosing Screen)
                !(ch >= 0x20E4 && ch <= 0x2100) && // U+20E4 (Combining Enclosing Upward Pointing Triangle) through U+2100 (Account of)
                !(ch >= 0x21AF && ch <= 0x2300) && // U+21AF through U+2300
                !(ch >= 0x23FF && ch <= 0x24C1) && // U+23FF through U+24C1
                !(ch >= 0x24C3 && ch <= 0x2500) && // U+24C3 through U+2500 (Box Drawings Light Horizontal)
                !(ch >= 0x2800 && ch <= 0x2933) && // U+2800 (Braille Pattern Blank) through U+2933
                !(ch >= 0x2936 && ch <= 0x2AFF) && // U+2936 through U+2AFF
                !(ch >= 0x2C00 && ch <= 0x3029) && // U+2C00 through U+3029
                !(ch >= 0x3031 && ch <= 0x303C) && // U+3031 through U+303C
                !(ch >= 0x303E && ch <= 0x3296) && // U+303E through U+3296
                !(ch >= 0x32A0 && ch <= 0xD7FF) && // U+32A0 through U+D7FF
                !(ch >= 0xE000 && ch <= 0xFE0E) && // U+E000 (Start of Private Use Area) through U+FE0E (Variation Selector-15)
                !(ch >= 0xFE10 && ch <= 0xFFFD) && // U+FE10 (Vertical Comma) through U+FFFD (Replacement Character)
                !(ch >= 0x10000 && ch <= 0x10FFFF); // U+10000 (Linear B Syllable B008 A) through U+10FFFF (Private Use Area)
    }
}
