package com.dralatec.traceback.ads;

/**
 * One token of a rule's source, as the tokenizer reads it: its kind, its text and the line it stands on.
 */
public final class LexicalToken {

    public enum TokenType {
        STRING,
        INTEGER,
        NUMBER,
        CONSTANT,
        IDENTIFIER,
        KEYWORD,
        SYMBOL,
        OPERATOR
    }

    private final TokenType type;
    private final String text;
    private final int position;

    public LexicalToken(TokenType type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public final TokenType getType() {
        return type;
    }

    public final String getText() {
        return text;
    }

    // The line of the source the token stands on.
    public final int getPosition() {
        return position;
    }

    public final boolean matches(String expected) {
        return text.equals(expected);
    }

    public final boolean isIdentifier() {
        return type == TokenType.IDENTIFIER;
    }

    public final boolean isString() {
        return type == TokenType.STRING;
    }

    public final boolean isInteger() {
        return type == TokenType.INTEGER;
    }

    public final boolean isDouble() {
        return type == TokenType.NUMBER;
    }

    public final boolean isBoolean() {
        return type == TokenType.CONSTANT;
    }

    @Override
    public final String toString() {
        return text;
    }
}
