/*
 * Splits script text into LexicalToken values, each tagged with a type and a zero-based line
 * number, by moving a single pointer left to right. A switch handles newlines, quoted literals and
 * one- or two-char operators directly; any other character goes through a fixed chain of
 * precompiled patterns, and the first non-empty match decides the token's type. The patterns and
 * keyword list are built at class load by decodeLiteral, which depends on initKeys having run
 * first. Input that matches nothing is reported through ErrorLogger and skipped one character at a
 * time, so scanning continues rather than stopping.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tokenize string.
 */
public final class Tokenizer {
    private static long seedKey;
    private static char[] keyChars;

    // Keys must be set before the patterns below are decoded.
    static {
        initKeys();
    }

    private static final Pattern identifierPattern = Pattern.compile(decodeLiteral(25, '\ucd2b', 84).intern());
    private static final Pattern doubleQuotedPattern = Pattern.compile(decodeLiteral(16, '\u8f73', 109).intern());
    private static final Pattern singleQuotedPattern = Pattern.compile(decodeLiteral(16, '\u3833', 125).intern());
    private static final Pattern numberPattern = Pattern.compile(decodeLiteral(15, '\u3fa1', 141).intern());
    private static final Pattern variablePattern = Pattern.compile(decodeLiteral(7, '\u190b', 156).intern());
    private static final Pattern symbolPattern = Pattern.compile(decodeLiteral(33, '\0', 163).intern());
    private static final Pattern otherPattern = Pattern.compile(decodeLiteral(3, '\0', 196).intern());
    private static final Pattern punctuationPattern = Pattern.compile(decodeLiteral(5, '\u0879', 199).intern());

    /**
     * An identifier that is not one of the two constant spellings and appears in this list becomes
     * a KEYWORD token.
     */
    private static final List<String> keywords = Arrays.asList(decodeLiteral(2, '\u2741', 204).intern(),
            decodeLiteral(4, '\0', 206).intern(),
            decodeLiteral(4, '\0', 210).intern(),
            decodeLiteral(6, '\ue780', 214).intern(),
            decodeLiteral(5, '\u39c0', 220).intern(),
            decodeLiteral(3, '\u3fbb', 225).intern(),
            decodeLiteral(5, '\0', 228).intern());

    /**
     * Only executed is scanned; processedCode and source appear only in the error messages passed
     * to ErrorLogger.
     */
    public static List<LexicalToken> tokenize(final String processedCode, final String source, final String executed) {
        final List<LexicalToken> result = new ArrayList<>();

        // The line starts at 0 and increases only on '\n', so each token carries the number of
        // newlines seen before it.
        int line = 0;
        int pointer = 0;
        while (pointer < executed.length()) {
            boolean hasNext = pointer + 1 < executed.length();
            // At the last character next is '\0', so the two-char operator check below sees no '='
            // and falls back to a single-char token.
            char next = !hasNext ? '\0' : executed.charAt(pointer + 1);
            switch (executed.charAt(pointer)) {
                case '\n':
                    line++;
                    pointer++;
                    continue;
                case '"':
                    // Matching runs on the remaining suffix, and the matched bounds are shifted
                    // back by pointer to cut the literal out of the full text.
                    Matcher matcher = doubleQuotedPattern.matcher(executed.substring(pointer));
                    final String match = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
                    if (match == null) {
                        ErrorLogger.logError(decodeLiteral(6, '\u766f', 1).intern() + processedCode, decodeLiteral(33, '\0', 7).intern() + pointer +
                                decodeLiteral(4, '\0', 40).intern() + source, null);
                        pointer++;
                        continue;
                    }
                    // The surrounding quotes are stripped with no escape handling. For example,
                    // "abc" starting at pointer 5 gives text abc, and the pointer advances by 3 +
                    // 2 to 10.
                    final String text = match.substring(1, match.length() - 1);
                    result.add(new LexicalToken(LexicalToken.TokenType.STRING, text, line));
                    pointer += text.length() + 2;
                    continue;
                case '\'':
                    matcher = singleQuotedPattern.matcher(executed.substring(pointer));
                    final String constantText = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
                    if (constantText == null) {
                        ErrorLogger.logError(decodeLiteral(6, '\u766f', 1).intern() + processedCode, decodeLiteral(33, '\0', 7).intern() + pointer +
                                decodeLiteral(4, '\0', 40).intern() + source, null);
                        pointer++;
                        continue;
                    }
                    final String singleQuotedChar = constantText.substring(1, constantText.length() - 1);
                    // Contents of exactly one char become an INTEGER holding its code, so 'A'
                    // gives "65"; any other length becomes a STRING token.
                    if (singleQuotedChar.length() == 1) {
                        result.add(new LexicalToken(LexicalToken.TokenType.INTEGER, String.valueOf((int) singleQuotedChar.charAt(0)), line));
                    } else {
                        result.add(new LexicalToken(LexicalToken.TokenType.STRING, singleQuotedChar, line));
                    }
                    pointer += singleQuotedChar.length() + 2;
                    continue;
                case ',':
                case '.':
                case ';':
                case '[':
                case ']':
                case '{':
                case '}':
                case '(':
                case ')':
                case ':':
                case '*':
                case '/':
                case '+':
                case '-':
                case '%':
                    result.add(new LexicalToken(LexicalToken.TokenType.OPERATOR, executed.charAt(pointer) + "", line));
                    pointer += 1;
                    continue;
                case '!':
                case '=':
                case '<':
                case '>':
                    // When '=' follows, the two chars form one operator, such as "<=" or "!=", and
                    // the pointer moves past both; otherwise the char stands alone.
                    if (next == '=') {
                        result.add(new LexicalToken(LexicalToken.TokenType.OPERATOR, executed.charAt(pointer) + decodeLiteral(1, '\0', 0).intern(), line));
                        pointer += 2;
                        continue;
                    }
                    result.add(new LexicalToken(LexicalToken.TokenType.OPERATOR, executed.charAt(pointer) + "", line));
                    pointer += 1;
                    continue;
            }

            // Whitespace other than '\n' is skipped without changing the line count.
            if (Character.isWhitespace(executed.charAt(pointer))) {
                pointer++;
                continue;
            }

            // The patterns are tried in this order: symbol, identifier, number, variable (typed
            // INTEGER), punctuation, then other. Because the first non-empty match wins,
            // reordering these blocks changes how the same text is classified.
            LexicalToken.TokenType type = LexicalToken.TokenType.SYMBOL;
            Matcher matcher = symbolPattern.matcher(executed.substring(pointer));
            String possibleToken = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
            if (TextUtils.isEmpty(possibleToken)) {
                type = LexicalToken.TokenType.IDENTIFIER;
                matcher = identifierPattern.matcher(executed.substring(pointer));
                possibleToken = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
                if (!TextUtils.isEmpty(possibleToken)) {
                    // Two specific identifier spellings are typed as CONSTANT before the keyword
                    // list is checked.
                    if (possibleToken.equals(decodeLiteral(4, '\0', 44).intern())) {
                        type = LexicalToken.TokenType.CONSTANT;
                    } else if (possibleToken.equals(decodeLiteral(5, '\u9f1f', 48).intern())) {
                        type = LexicalToken.TokenType.CONSTANT;
                    } else if (keywords.contains(possibleToken)) {
                        type = LexicalToken.TokenType.KEYWORD;
                    }
                }
            }
            if (TextUtils.isEmpty(possibleToken)) {
                type = LexicalToken.TokenType.NUMBER;
                matcher = numberPattern.matcher(executed.substring(pointer));
                possibleToken = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
            }
            if (TextUtils.isEmpty(possibleToken)) {
                type = LexicalToken.TokenType.INTEGER;
                matcher = variablePattern.matcher(executed.substring(pointer));
                possibleToken = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
            }
            if (TextUtils.isEmpty(possibleToken)) {
                type = LexicalToken.TokenType.OPERATOR;
                matcher = punctuationPattern.matcher(executed.substring(pointer));
                possibleToken = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
            }
            if (TextUtils.isEmpty(possibleToken)) {
                type = LexicalToken.TokenType.OPERATOR;
                matcher = otherPattern.matcher(executed.substring(pointer));
                possibleToken = matcher.find() ? executed.substring(pointer + matcher.start(), pointer + matcher.end()) : null;
            }

            // When no pattern matches, the offending char and its position are logged, and the
            // pointer steps past that char.
            if (TextUtils.isEmpty(possibleToken)) {
                ErrorLogger.logError(decodeLiteral(6, '\u766f', 1).intern() + processedCode, decodeLiteral(18, '\0', 53).intern() + executed.charAt(pointer) +
                        decodeLiteral(13, '\u5322', 71).intern() + pointer + decodeLiteral(4, '\0', 40).intern() + source, null);
                pointer += 1;
                continue;
            }
            result.add(new LexicalToken(type, possibleToken, line));
            // Advancing by the match length assumes the match began exactly at pointer.
            pointer += possibleToken.length();
        }
        return result;
    }

    /**
     * Builds charSum chars starting at keyChars[offset]; char i is that table entry XORed with i
     * times seedKey and with seedChar, so each literal is defined by its length, its seed char and
     * its offset into the shared table.
     */
    private static String decodeLiteral(int charSum, char seedChar, int offset) {
        char[] charArray = new char[charSum];
        int i = 0;
        while (i < charArray.length) {
            charArray[i] = (char) (keyChars[offset + i] ^ (long) i * seedKey ^ seedChar);
            i++;
        }
        return new String(charArray);
    }

    /**
     * Sets the table and seed that decodeLiteral reads; the static block calls it before the
     * pattern and keyword fields are initialized, so it must keep its place above them.
     */
    static void initKeys() {
        keyChars = new char[]{};
        seedKey = -1777974956028522492L;
    }
}
