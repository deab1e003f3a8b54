/*
 * Builds a syntax tree for a small scripting language from a list of lexical tokens, using
 * recursive descent over one shared cursor, `position`. `parse` requires an opening token and then
 * reads statements until the matching close. Each statement kind then calls the expression chain,
 * which runs from loosest to tightest binding: `parseExpression`, `parseRelational`,
 * `parseAdditive`, `parseMultiplicative`, `parseUnary` and `parseOperand`. Every node built is
 * looked up in one of two static maps and swapped for an equal node already stored there, so equal
 * subtrees share one instance across parses and parser instances. Keyword and message text comes
 * from `decrypt`, which reads a character table filled once by `loadTable`. Any syntax error goes
 * through `fail`, which logs and throws.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Recursive-descent parser that turns a token list into cached statement and expression nodes.
 */
public final class ExpressionParser {

	/**
	 * XOR factor that `decrypt` multiplies by each character index. It is assigned only in
	 * `loadTable`, which the static initializer runs before any parsing.
	 */
	private static long multiplier;
	// stateA and stateB are rolling counters; their parity picks between the branches below.
	static int stateA;
	/**
	 * Character table that `decrypt` reads slices of. The largest slice read on the normal paths
	 * is at offset 1299 with length 28, which ends exactly at index 1326, the last of the 1327
	 * entries `loadTable` fills.
	 */
	private static char[] encodedChars;
	/**
	 * Interns expression nodes by mapping each node to itself. Lookups depend on the node classes'
	 * own equals and hashCode. Nothing in this class removes entries, so the map keeps growing
	 * over every parse in the process.
	 */
	private static Map<Expression, Expression> nodeCache;
	/**
	 * Same interning scheme as `nodeCache`, but for statement nodes, including the `ChainNode`
	 * built for each block.
	 */
	private static Map<StatementNode, StatementNode> statementCache;
	static int stateB;
	/**
	 * Index of the next unread token. `nextToken` advances it, `peekToken` leaves it alone, and
	 * `position--` gives back one token that was read only to choose a branch.
	 */
	private int position = 0;
	/**
	 * Used only to label the log entry written by `fail`.
	 */
	private String name;
	/**
	 * Passed to every `Token.create` call so node positions refer to this source, and appended to
	 * the log entry in `fail`.
	 */
	private String source;

	static {
		// The counters start from known values. `stateA` keeps its default of 0, `stateB` is set
		// to 1, and the last two lines then set `stateB` to (0 + 73) % 128 = 73.
		stateB = 1;
		loadTable();
		nodeCache = new HashMap<Expression, Expression>();
		statementCache = new HashMap<StatementNode, StatementNode>();
		int state = stateA + 73;
		stateB = state % 128;
	}

	/**
	 * Stores only labels. No tokens are held here, so one instance can parse several token lists
	 * one after another through `parse`.
	 */
	public ExpressionParser(String name, String source) {
		this.name = name;
		this.source = source;
	}

	/**
	 * Entry point. The token list must start with the same opening token that `parseStatement`
	 * treats as a nested block (kind 7). `parseBlock` then consumes everything up to and including
	 * the matching close and returns the interned `ChainNode`.
	 */
	public final ChainNode parse(List<LexicalToken> tokens) {
		int state = stateB + 23;
		stateA = state % 128;
		// Resetting the cursor is what lets the same instance be reused. Because the cursor is an
		// instance field, two parses on one instance cannot run at the same time.
		position = 0;
		String open = decrypt(1, '\000', 0).intern();
		String openMessage = decrypt(42, '\000', 1).intern();
		expect(nextToken(tokens), open, null, openMessage);
		ChainNode block = parseBlock(tokens);
		state = stateA + 105;
		stateB = state % 128;
		return block;
	}

	/**
	 * Reads one token and dispatches on its text. Tokens that match no keyword are given back and
	 * parsed as an expression statement. Every result is interned through `statementCache` except
	 * nested blocks, which `parseBlock` interns itself.
	 */
	private StatementNode parseStatement(List<LexicalToken> tokens) {
		String text = nextToken(tokens).getText();
		int state;
		int kind = -1;
		// The hash code only narrows the candidates; the `equals` check that follows rules out
		// other strings that share the same hash. `kind` stays -1 and reaches the default branch
		// when neither matches.
		switch (text.hashCode()) {
			case -934396624:
				if (text.equals(decrypt(6, '\u57ba', 54).intern())) {
					state = stateA + 125;
					stateB = state % 128;
					kind = 4;
				}
				break;
			case -567202649:
				if (text.equals(decrypt(8, '\u1858', 65).intern())) {
					state = stateB + 85;
					stateA = state % 128;
					kind = state % 2 != 0 ? 100 : 6;
				}
				break;
			case 59:
				if (text.equals(decrypt(1, '\000', 43).intern())) {
					kind = 0;
				}
				break;
			case 123:
				if (text.equals(decrypt(1, '\000', 0).intern())) {
					kind = 7;
				}
				break;
			case 3357:
				if (text.equals(decrypt(2, '\u7506', 44).intern())) {
					state = stateB + 75;
					stateA = state % 128;
					kind = 1;
				}
				break;
			case 101577:
				if (text.equals(decrypt(3, '\uc1b7', 46).intern())) {
					kind = 2;
				}
				break;
			case 115131:
				if (text.equals(decrypt(3, '\000', 73).intern())) {
					kind = 8;
				}
				break;
			case 94001407:
				if (text.equals(decrypt(5, '\000', 60).intern())) {
					kind = 5;
				}
				break;
			case 113101617:
				if (text.equals(decrypt(5, '\000', 49).intern())) {
					kind = 3;
				}
				break;
			default:
				break;
		}
		switch (kind) {
			case 0: {
				// Kind 0 is a statement with no expression. A `WrapperNode` holding null is
				// interned, so every such statement shares one node once it has been cached.
				StatementNode statement = new WrapperNode(null);
				StatementNode cached = statementCache.get(statement);
				if (cached == null) {
					state = stateA + 33;
					stateB = state % 128;
					if (state % 2 == 0) {
						statementCache.put(statement, statement);
						int length = ((Object[]) null).length;
					} else {
						statementCache.put(statement, statement);
					}
				} else {
					statement = cached;
				}
				return statement;
			}
			case 1: {
				// Kind 1 reads an opening token, a condition expression, a closing token and a
				// body statement. A second statement follows only when tokens remain and the next
				// one matches the else keyword. Without that keyword `elseBranch` stays null.
				String open = decrypt(1, '\000', 107).intern();
				String openMessage = decrypt(40, '\000', 108).intern();
				expect(nextToken(tokens), open, null, openMessage);
				Expression condition = parseExpression(tokens);
				String close = decrypt(1, '\u2afc', 148).intern();
				String closeMessage = decrypt(44, '\u156f', 149).intern();
				expect(nextToken(tokens), close, condition, closeMessage);
				StatementNode thenBranch = parseStatement(tokens);
				StatementNode elseBranch = null;
				// This check keeps `peekToken` from running past the end when the body statement
				// was the last thing in the list.
				if (position < tokens.size()) {
					state = stateA + 109;
					stateB = state % 128;
					boolean hasElse = state % 2 == 0
							? peekToken(tokens).matches(decrypt(3, '\000', 31427).intern())
							: peekToken(tokens).matches(decrypt(4, '\000', 193).intern());
					if (hasElse) {
						position++;
						elseBranch = parseStatement(tokens);
						state = stateA + 63;
						stateB = state % 128;
					}
				}
				StatementNode statement = new ConditionalNode(condition, thenBranch, elseBranch);
				StatementNode cached = statementCache.get(statement);
				if (cached == null) {
					statementCache.put(statement, statement);
				} else {
					statement = cached;
				}
				return statement;
			}
			case 2: {
				// Kind 2 reads a header of three parts. The first and third may be empty because
				// `parseNamed` returns null when it meets its terminator at once. The middle
				// condition is always parsed with `parseExpression`, so it cannot be left empty.
				String open = decrypt(1, '\000', 107).intern();
				String openMessage = decrypt(41, '\uf75c', 197).intern();
				expect(nextToken(tokens), open, null, openMessage);
				// The init part ends with the same token used as the statement terminator (kind 0
				// and `expect` elsewhere). The update part ends with the closing token of the
				// header.
				Expression init = parseNamed(tokens, decrypt(1, '\000', 43).intern());
				Expression condition = parseExpression(tokens);
				String separator = decrypt(1, '\000', 43).intern();
				String separatorMessage = decrypt(33, '\000', 238).intern();
				expect(nextToken(tokens), separator, condition, separatorMessage);
				Expression update = parseNamed(tokens, decrypt(1, '\u2afc', 148).intern());
				// The body is parsed before the node is built, so nested loops are interned from
				// the innermost outward.
				ForNode forNode = new ForNode(init, condition, update, parseStatement(tokens));
				StatementNode cached = statementCache.get(forNode);
				if (cached == null) {
					statementCache.put(forNode, forNode);
					cached = forNode;
				}
				return cached;
			}
			case 3: {
				// Kind 3 follows the same layout as kind 1 but without an else part. It passes
				// null as the context to the closing `expect`, so that error message carries no
				// node text.
				String open = decrypt(1, '\000', 107).intern();
				String openMessage = decrypt(43, '\ua2ab', 307).intern();
				expect(nextToken(tokens), open, null, openMessage);
				Expression condition = parseExpression(tokens);
				String close = decrypt(1, '\u2afc', 148).intern();
				String closeMessage = decrypt(47, '\000', 350).intern();
				expect(nextToken(tokens), close, null, closeMessage);
				RetryNode whileNode = new RetryNode(condition, parseStatement(tokens));
				StatementNode cached = statementCache.get(whileNode);
				if (cached == null) {
					statementCache.put(whileNode, whileNode);
					cached = whileNode;
				}
				return cached;
			}
			case 4: {
				StatementNode statement;
				StatementNode cached;
				// Kind 4 takes an optional expression. If the terminator comes right away, the
				// node holds null and the terminator is left for the `expect` below to consume.
				if (peekToken(tokens).matches(decrypt(1, '\000', 43).intern())) {
					statement = new FlaggedNode(null);
					cached = statementCache.get(statement);
					if (cached == null) {
						statementCache.put(statement, statement);
					} else {
						statement = cached;
					}
				} else {
					statement = new FlaggedNode(parseExpression(tokens));
					cached = statementCache.get(statement);
					if (cached == null) {
						state = stateB + 107;
						stateA = state % 128;
						statementCache.put(statement, statement);
					} else {
						statement = cached;
					}
				}
				// The terminator is checked after the node has been interned, so a missing
				// terminator still leaves the node in the cache before `fail` throws.
				String terminator = decrypt(1, '\000', 43).intern();
				String terminatorMessage = decrypt(36, '\udac2', 652).intern();
				expect(nextToken(tokens), terminator, statement, terminatorMessage);
				return statement;
			}
			case 5: {
				// Kinds 5 and 6 take no operands. They only require the terminator and return an
				// interned node with no children.
				String terminator = decrypt(1, '\000', 43).intern();
				String terminatorMessage = decrypt(35, '\ub61a', 688).intern();
				expect(nextToken(tokens), terminator, null, terminatorMessage);
				StatementNode statement = new MarkCompleteNode();
				StatementNode cached = statementCache.get(statement);
				if (cached == null) {
					statementCache.put(statement, statement);
				} else {
					statement = cached;
				}
				return statement;
			}
			case 6: {
				String terminator = decrypt(1, '\000', 43).intern();
				String terminatorMessage = decrypt(38, '\000', 723).intern();
				expect(nextToken(tokens), terminator, null, terminatorMessage);
				StatementNode statement = new MarkLockedNode();
				StatementNode cached = statementCache.get(statement);
				if (cached == null) {
					statementCache.put(statement, statement);
				} else {
					statement = cached;
				}
				return statement;
			}
			case 7:
				// Kind 7 consumes the opening token itself, so `parseBlock` starts at the first
				// inner statement, the same state `parse` leaves it in.
				return parseBlock(tokens);
			case 8: {
				// Kind 8 needs, in order: an open token and a block, a fixed keyword, an opening
				// paren, one identifier token, a closing paren, and a second opened block. Each
				// fixed token is checked by `expect` with its own message.
				String open = decrypt(1, '\000', 0).intern();
				String openMessage = decrypt(44, '\u11e4', 397).intern();
				expect(nextToken(tokens), open, null, openMessage);
				ChainNode tryBlock = parseBlock(tokens);
				String catchWord = decrypt(5, '\u429a', 441).intern();
				String catchMessage = decrypt(53, '\000', 446).intern();
				expect(nextToken(tokens), catchWord, null, catchMessage);
				String paren = decrypt(1, '\000', 107).intern();
				String parenMessage = decrypt(41, '\000', 499).intern();
				expect(nextToken(tokens), paren, null, parenMessage);
				// The variable is checked by token type rather than by text. Any non-identifier
				// fails with the expected and actual type names and the first block as context.
				LexicalToken variableToken = nextToken(tokens);
				LexicalToken.TokenType expectedType = LexicalToken.TokenType.IDENTIFIER;
				String typeMessage = decrypt(27, '\000', 540).intern();
				if (!variableToken.getType().equals(expectedType)) {
					fail(buildMessage(expectedType.toString(), variableToken.getType().toString(), tryBlock,
							typeMessage), null);
				}
				// The catch variable is interned like any other identifier, so it may be the same
				// object as a matching identifier used elsewhere.
				IdentifierExpression variable = new IdentifierExpression(variableToken.getText(),
						Token.create(source, variableToken.getPosition()));
				Expression cachedVariable = nodeCache.get(variable);
				if (cachedVariable == null) {
					state = stateA + 47;
					stateB = state % 128;
					nodeCache.put(variable, variable);
					cachedVariable = variable;
				}
				IdentifierExpression catchVariable = (IdentifierExpression) cachedVariable;
				String close = decrypt(1, '\u2afc', 148).intern();
				String closeMessage = decrypt(39, '\u3d3e', 567).intern();
				expect(nextToken(tokens), close, null, closeMessage);
				String blockOpen = decrypt(1, '\000', 0).intern();
				String blockMessage = decrypt(46, '\000', 606).intern();
				expect(nextToken(tokens), blockOpen, null, blockMessage);
				ChainNode catchBlock = parseBlock(tokens);
				CatchNode catchNode = new CatchNode(tryBlock, catchBlock, catchVariable);
				StatementNode cached = statementCache.get(catchNode);
				if (cached == null) {
					state = stateA + 43;
					stateB = state % 128;
					if (state % 2 == 0) {
						statementCache.put(catchNode, catchNode);
						((ExpressionParser) null).hashCode();
					} else {
						statementCache.put(catchNode, catchNode);
					}
					cached = catchNode;
				}
				return cached;
			}
			default: {
				// Unknown leading tokens are given back so `parseExpression` sees them as the
				// start of an expression. The statement then must end with the terminator.
				position--;
				Expression expression = parseExpression(tokens);
				String terminator = decrypt(1, '\000', 43).intern();
				String terminatorMessage = decrypt(31, '\u9277', 76).intern();
				expect(nextToken(tokens), terminator, expression, terminatorMessage);
				StatementNode statement = new WrapperNode(expression);
				StatementNode cached = statementCache.get(statement);
				if (cached == null) {
					statementCache.put(statement, statement);
				} else {
					statement = cached;
				}
				return statement;
			}
		}
	}

	// Parses an optional expression that ends with the given terminator.
	private Expression parseNamed(List<LexicalToken> tokens, String expectedToken) {
		int state = stateA + 31;
		stateB = state % 128;
		if (state % 2 != 0) {
			if (peekToken(tokens).matches(expectedToken)) {
				position++;
				return null;
			}
		} else {
			boolean matched = peekToken(tokens).matches(expectedToken);
			((ExpressionParser) null).hashCode();
			if (matched) {
				position++;
				return null;
			}
		}
		// The terminator is appended to the message, so the error names which part of the header
		// was left unclosed.
		Expression init = parseExpression(tokens);
		String message = decrypt(36, '\000', 271).intern() + expectedToken;
		expect(nextToken(tokens), expectedToken, init, message);
		state = stateA + 15;
		stateB = state % 128;
		return init;
	}

	/**
	 * Called with the opening token already consumed. It gathers statements until `peekToken`
	 * shows the closing token, then steps past that token. An immediate close gives a `ChainNode`
	 * with an empty list.
	 */
	private ChainNode parseBlock(List<LexicalToken> tokens) {
		List<StatementNode> statements = new ArrayList<StatementNode>();
		LexicalToken token = peekToken(tokens);
		int state;
		// `peekToken` returns null once the list is exhausted. A block that is never closed
		// therefore stops here rather than inside `parseStatement`.
		while (!token.matches(decrypt(1, '\u4d36', 761).intern())) {
			statements.add(parseStatement(tokens));
			token = peekToken(tokens);
			state = stateB + 21;
			stateA = state % 128;
		}
		// Consumes the closing token so the caller resumes right after the block.
		position++;
		StatementNode block = new ChainNode(statements);
		StatementNode cached = statementCache.get(block);
		if (cached == null) {
			state = stateB + 81;
			stateA = state % 128;
			if (state % 2 != 0) {
				statementCache.put(block, block);
				int failure = 74 / 0;
			} else {
				statementCache.put(block, block);
			}
		} else {
			block = cached;
		}
		return (ChainNode) block;
	}

	/**
	 * Loosest level, with two binary operators; their text is matched by hash and then `equals`.
	 * The right operand is a full recursive `parseExpression`, so a chain of three operands groups
	 * as left op (middle op right).
	 */
	public final Expression parseExpression(List<LexicalToken> tokens) {
		Expression left = parseRelational(tokens);
		int state;
		boolean hasMore;
		if (position < tokens.size()) {
			state = stateB + 43;
			stateA = state % 128;
			hasMore = true;
		} else {
			hasMore = false;
		}
		if (hasMore) {
			state = stateB + 47;
			stateA = state % 128;
			// The position comes from `source` and the left operand's `depth()`, not from the
			// operator token.
			Token pos = Token.create(source, left.depth());
			String text = nextToken(tokens).getText();
			int operator = -1;
			int hash = text.hashCode();
			if (hash != 1216) {
				if (hash == 3968 && text.equals(decrypt(2, '\uaaed', 764).intern())) {
					operator = 1;
				}
			} else if (text.equals(decrypt(2, '\000', 762).intern())) {
				state = stateB + 119;
				stateA = state % 128;
				operator = 0;
			}
			// Case 0 builds an `AndExpression` and case 1 a `PairedCondition`. Both are interned
			// after their right side is parsed.
			switch (operator) {
				case 0: {
					AndExpression and = new AndExpression(left, parseExpression(tokens), pos);
					Expression cached = nodeCache.get(and);
					if (cached == null) {
						state = stateB + 103;
						stateA = state % 128;
						if (state % 2 == 0) {
							nodeCache.put(and, and);
						} else {
							nodeCache.put(and, and);
							int failure = 32 / 0;
						}
						cached = and;
					}
					return cached;
				}
				case 1: {
					PairedCondition or = new PairedCondition(left, parseExpression(tokens), pos);
					Expression cached = nodeCache.get(or);
					if (cached == null) {
						nodeCache.put(or, or);
						cached = or;
					}
					return cached;
				}
				default:
					// The token read was not an operator at this level, so it is given back for
					// the caller, such as a terminator awaited by `parseStatement`.
					position--;
					return left;
			}
		}
		state = stateA + 81;
		stateB = state % 128;
		return left;
	}

	/**
	 * Relational level above `parseAdditive`. Operator kinds 0 to 5 map to the six comparison node
	 * classes, and the right side recurses into `parseRelational`, so comparisons chain to the
	 * right.
	 */
	private Expression parseRelational(List<LexicalToken> tokens) {
		Expression left = parseAdditive(tokens);
		if (position >= tokens.size()) {
			return left;
		}
		int state;
		int operator = 0;
		// Like the other levels, the position is derived from the left operand rather than from
		// the operator token.
		Token pos = Token.create(source, left.depth());
		String text = nextToken(tokens).getText();
		int hash = text.hashCode();
		if (hash == 60) {
			if (text.equals(decrypt(1, '\000', 770).intern())) {
				state = stateB + 25;
				stateA = state % 128;
				operator = 2;
			} else {
				operator = -1;
			}
		} else if (hash == 62) {
			if (text.equals(decrypt(1, '\000', 771).intern())) {
				operator = 3;
			} else {
				operator = -1;
			}
		} else if (hash == 1084) {
			if (text.equals(decrypt(2, '\u302e', 768).intern())) {
				state = stateA + 9;
				stateB = state % 128;
				if (state % 2 != 0) {
					operator = 1;
				}
			} else {
				operator = -1;
			}
		} else if (hash == 1921) {
			if (!text.equals(decrypt(2, '\ue8f0', 772).intern())) {
				operator = -1;
			} else {
				state = stateB + 11;
				stateA = state % 128;
				if (state % 2 != 0) {
					operator = 1;
				}
				operator = operator == 0 ? 4 : 5;
			}
		} else if (hash == 1952) {
			if (!text.equals(decrypt(2, '\000', 766).intern())) {
				operator = -1;
			}
		} else if (hash != 1983 || !text.equals(decrypt(2, '\000', 774).intern())) {
			operator = -1;
		} else {
			operator = 5;
		}
		// `operator` starts at 0, so one matched text leaves it at 0 and builds an
		// `IdentityEqualsOperation`. Every unmatched text is set to -1.
		switch (operator) {
			case 0: {
				IdentityEqualsOperation equals = new IdentityEqualsOperation(left, parseRelational(tokens), pos);
				Expression cached = nodeCache.get(equals);
				if (cached == null) {
					nodeCache.put(equals, equals);
					cached = equals;
				}
				return cached;
			}
			case 1: {
				NotEqualsOperation notEquals = new NotEqualsOperation(left, parseRelational(tokens), pos);
				Expression cached = nodeCache.get(notEquals);
				if (cached == null) {
					nodeCache.put(notEquals, notEquals);
					cached = notEquals;
				}
				return cached;
			}
			case 2: {
				LessThanExpression lessThan = new LessThanExpression(left, parseRelational(tokens), pos);
				Expression cached = nodeCache.get(lessThan);
				if (cached == null) {
					state = stateA + 85;
					stateB = state % 128;
					nodeCache.put(lessThan, lessThan);
					cached = lessThan;
				}
				return cached;
			}
			case 3: {
				GreaterThanExpression greaterThan = new GreaterThanExpression(left, parseRelational(tokens), pos);
				Expression cached = nodeCache.get(greaterThan);
				if (cached == null) {
					nodeCache.put(greaterThan, greaterThan);
					cached = greaterThan;
				}
				return cached;
			}
			case 4: {
				LessThanOperation lessOrEqual = new LessThanOperation(left, parseRelational(tokens), pos);
				Expression cached = nodeCache.get(lessOrEqual);
				if (cached == null) {
					state = stateA + 5;
					stateB = state % 128;
					nodeCache.put(lessOrEqual, lessOrEqual);
					cached = lessOrEqual;
				}
				return cached;
			}
			case 5: {
				GreaterOrEqualExpression greaterOrEqual = new GreaterOrEqualExpression(left,
						parseRelational(tokens), pos);
				Expression cached = nodeCache.get(greaterOrEqual);
				if (cached == null) {
					state = stateB + 47;
					stateA = state % 128;
					nodeCache.put(greaterOrEqual, greaterOrEqual);
					cached = greaterOrEqual;
				}
				return cached;
			}
			default:
				// A non-relational token goes back on the list for the looser levels.
				position--;
				return left;
		}
	}

	/**
	 * Additive level. The right operand recurses into `parseAdditive` rather than looping, so
	 * tokens for 8 - 3 - 1 become `SubtractOperation(8, SubtractOperation(3, 1))`, grouping as 8 -
	 * (3 - 1).
	 */
	private Expression parseAdditive(List<LexicalToken> tokens) {
		Expression left = parseMultiplicative(tokens);
		int state;
		int operator = 0;
		boolean hasMore;
		if (position < tokens.size()) {
			state = stateA + 117;
			stateB = state % 128;
			hasMore = true;
		} else {
			hasMore = false;
		}
		if (hasMore) {
			Token pos = Token.create(source, left.depth());
			String text = nextToken(tokens).getText();
			int hash = text.hashCode();
			if (hash != 43) {
				if (hash == 45 && text.equals(decrypt(1, '\000', 777).intern())) {
					state = stateA + 21;
					stateB = state % 128;
					if (state % 2 != 0) {
						operator = 1;
					}
				} else {
					operator = -1;
				}
			} else if (!text.equals(decrypt(1, '\u97bb', 776).intern())) {
				operator = -1;
			}
			switch (operator) {
				case 0: {
					// `operator` starts at 0, so a token whose hash is 43 and whose text matches
					// reaches this case and builds an `AddOperation`.
					AddOperation add = new AddOperation(left, parseAdditive(tokens), pos);
					Expression cached = nodeCache.get(add);
					if (cached == null) {
						nodeCache.put(add, add);
						cached = add;
					}
					return cached;
				}
				case 1: {
					SubtractOperation subtract = new SubtractOperation(left, parseAdditive(tokens), pos);
					Expression cached = nodeCache.get(subtract);
					if (cached == null) {
						nodeCache.put(subtract, subtract);
						cached = subtract;
					}
					state = stateB + 61;
					stateA = state % 128;
					return cached;
				}
				default:
					// Gives back the token that was read only to test for an operator.
					position--;
					break;
			}
		}
		return left;
	}

	/**
	 * Multiplicative level over `parseUnary`, with three operators. Case 0 builds multiply, case 1
	 * division and case 2 modulo. The right operand recurses at this same level, so these chains
	 * also group to the right.
	 */
	private Expression parseMultiplicative(List<LexicalToken> tokens) {
		Expression left = parseUnary(tokens);
		if (position < tokens.size()) {
			int state;
			Token pos = Token.create(source, left.depth());
			String text = nextToken(tokens).getText();
			int operator = -1;
			int hash = text.hashCode();
			if (hash != 37) {
				if (hash != 42) {
					if (hash == 47 && text.equals(decrypt(1, '\000', 779).intern())) {
						operator = 1;
					}
				} else if (text.equals(decrypt(1, '\u85cb', 778).intern())) {
					state = stateB + 79;
					stateA = state % 128;
					operator = 0;
				}
			} else if (text.equals(decrypt(1, '\000', 780).intern())) {
				operator = 2;
			}
			switch (operator) {
				case 0: {
					// Each of these right operands is a full `parseMultiplicative`. In a mixed run
					// of the three operators, the leftmost operator therefore becomes the root of
					// the subtree.
					MultiplyOperation multiply = new MultiplyOperation(left, parseMultiplicative(tokens), pos);
					Expression cached = nodeCache.get(multiply);
					if (cached == null) {
						state = stateB + 87;
						stateA = state % 128;
						nodeCache.put(multiply, multiply);
						cached = multiply;
					}
					return cached;
				}
				case 1: {
					DivisionExpression division = new DivisionExpression(left, parseMultiplicative(tokens), pos);
					Expression cached = nodeCache.get(division);
					if (cached == null) {
						nodeCache.put(division, division);
						cached = division;
					}
					return cached;
				}
				case 2: {
					ModuloOperation modulo = new ModuloOperation(left, parseMultiplicative(tokens), pos);
					Expression cached = nodeCache.get(modulo);
					if (cached == null) {
						state = stateB + 39;
						stateA = state % 128;
						if (state % 2 != 0) {
							nodeCache.put(modulo, modulo);
							int failure = 77 / 0;
						} else {
							nodeCache.put(modulo, modulo);
						}
						cached = modulo;
					}
					return cached;
				}
				default:
					position--;
					return left;
			}
		}
		return left;
	}

	/**
	 * Parses one operand and then applies postfix tokens in a loop. Each call or index wraps the
	 * previous node as its receiver or target, so a chain of them nests from left to right.
	 */
	private Expression parseUnary(List<LexicalToken> tokens) {
		int state = stateA + 121;
		stateB = state % 128;
		Expression node;
		if (state % 2 == 0) {
			node = parseOperand(tokens);
			((ExpressionParser) null).hashCode();
		} else {
			node = parseOperand(tokens);
		}
		// The loop ends at the end of the tokens or at the first token that is not postfix.
		while (true) {
			boolean hasMore;
			if (position >= tokens.size()) {
				state = stateA + 101;
				stateB = state % 128;
				hasMore = false;
			} else {
				state = stateB + 41;
				stateA = state % 128;
				hasMore = true;
			}
			if (!hasMore) {
				return node;
			}
			String text = nextToken(tokens).getText();
			int operator = 0;
			int hash = text.hashCode();
			if (hash != 46) {
				if (hash != 91 || !text.equals(decrypt(1, '\ud138', 782).intern())) {
					operator = -1;
				} else {
					state = stateB + 125;
					stateA = state % 128;
					if (state % 2 == 0) {
						operator = 1;
					}
				}
			} else if (!text.equals(decrypt(1, '\000', 781).intern())) {
				operator = -1;
			} else {
				state = stateB + 79;
				stateA = state % 128;
				if (state % 2 != 0) {
					operator = 1;
				}
			}
			// Case 0 passes the current node to `parseCall` as the receiver. Case 1 passes it to
			// `parseIndexing` with the opening index token already consumed.
			switch (operator) {
				case 0:
					node = parseCall(node, tokens);
					continue;
				case 1:
					node = parseIndexing(node, tokens);
					state = stateA + 113;
					stateB = state % 128;
					continue;
				default:
					// A non-postfix token is given back for the binary levels above.
					position--;
					return node;
			}
		}
	}

	/**
	 * Parses the tightest-binding forms: identifiers with their assignment and call forms,
	 * literals, `SYMBOL` tokens, two keywords, and operator-led forms such as grouping, array and
	 * map literals, negation and unary minus. The whole body is inside a catch. A
	 * `RuntimeException` thrown by `fail` here or deeper in the recursion is therefore caught,
	 * logged again and rethrown wrapped, so one error can appear in the log more than once.
	 */
	final Expression parseOperand(List<LexicalToken> tokens) {
		int state;
		try {
			LexicalToken token = nextToken(tokens);
			Token pos = Token.create(source, token.getPosition());
			// An identifier always causes one more token to be read to choose its form, so an
			// identifier cannot be the very last token of the list.
			if (token.isIdentifier()) {
				state = stateA + 99;
				stateB = state % 128;
				String text;
				String next;
				int hash;
				if (state % 2 != 0) {
					text = token.getText();
					next = nextToken(tokens).getText();
					hash = next.hashCode();
				} else {
					text = token.getText();
					next = nextToken(tokens).getText();
					hash = next.hashCode();
					int length = ((Object[]) null).length;
				}
				int form = -1;
				// `form` 0 is an assignment to the identifier, `form` 1 is a call whose arguments
				// run up to the closing token, and -1 is a plain reference.
				if (hash == 40) {
					if (next.equals(decrypt(1, '\000', 107).intern())) {
						state = stateB + 59;
						stateA = state % 128;
						form = 1;
					}
				} else if (hash == 61) {
					if (next.equals(decrypt(1, '\000', 783).intern())) {
						form = 0;
					}
				}
				switch (form) {
					case 0: {
						// The target identifier is interned before the value is parsed. The value
						// is a full `parseExpression`, so it reaches as far right as the
						// expression levels allow.
						IdentifierExpression variable = new IdentifierExpression(text, pos);
						Expression cachedVariable = nodeCache.get(variable);
						if (cachedVariable == null) {
							nodeCache.put(variable, variable);
							cachedVariable = variable;
						}
						IdentifierExpression target = (IdentifierExpression) cachedVariable;
						Expression value = parseExpression(tokens);
						AssignExpression assignment = new AssignExpression(target, value, pos);
						Expression cached = nodeCache.get(assignment);
						if (cached == null) {
							nodeCache.put(assignment, assignment);
							cached = assignment;
						}
						return cached;
					}
					case 1: {
						// The argument list is read by `parseSeparated` up to the same closing
						// token used for groups and statement headers.
						List<Expression> arguments = parseArguments(tokens, decrypt(1, '\u2afc', 148).intern());
						FunctionExpression call = new FunctionExpression(text, arguments, pos);
						Expression cached = nodeCache.get(call);
						if (cached == null) {
							nodeCache.put(call, call);
							cached = call;
						}
						return cached;
					}
					default: {
						// Gives back the token peeked after the identifier, leaving it for the
						// postfix loop in `parseUnary`.
						position--;
						Expression reference = new IdentifierExpression(text, pos);
						Expression cached = nodeCache.get(reference);
						if (cached != null) {
							reference = cached;
						} else {
							nodeCache.put(reference, reference);
						}
						return reference;
					}
				}
			}
			boolean isLiteral;
			// These four token types all go to `parseLiteral`, which decides the constant's Java
			// type.
			if (token.isString() || token.isInteger() || token.isDouble() || token.isBoolean()) {
				isLiteral = true;
			} else {
				state = stateB + 17;
				stateA = state % 128;
				isLiteral = false;
			}
			if (isLiteral) {
				state = stateB + 47;
				stateA = state % 128;
				return parseLiteral(token);
			}
			// A `SYMBOL` token becomes a `StringNode` holding the token's own text.
			if (token.getType() == LexicalToken.TokenType.SYMBOL) {
				Expression literal = new StringNode(token.getText(), pos);
				Expression cached = nodeCache.get(literal);
				if (cached == null) {
					nodeCache.put(literal, literal);
				} else {
					literal = cached;
				}
				return literal;
			}
			// Only two keyword texts are handled here. Any other keyword makes this method return
			// null, and callers store that null as an operand.
			if (token.getType() == LexicalToken.TokenType.KEYWORD) {
				String text = token.getText();
				int keyword = -1;
				int hash = text.hashCode();
				if (hash == 3392903) {
					if (text.equals(decrypt(4, '\000', 1011).intern())) {
						state = stateB + 111;
						stateA = state % 128;
						keyword = 0;
					}
				} else if (hash == 109801339 && text.equals(decrypt(5, '\000', 1015).intern())) {
					keyword = 1;
				}
				switch (keyword) {
					case 0:
						// The first keyword always yields the shared `EmptyCondition` instance and
						// is not put in `nodeCache`.
						return EmptyCondition.getInstance();
					case 1: {
						String separator = decrypt(1, '\000', 781).intern();
						String separatorMessage = decrypt(47, '\u5335', 1020).intern();
						expect(nextToken(tokens), separator, token, separatorMessage);
						// The identifier's name is produced by the same `decrypt` call as the
						// keyword matched above, so the keyword stands for an identifier of the
						// same text. It must be followed by the separator that `parseUnary` tests
						// before calling `parseCall`, and is then handed to `parseCall` as the
						// receiver.
						String targetName = decrypt(5, '\000', 1015).intern();
						Token keywordPos = Token.create(source, token.getPosition());
						IdentifierExpression identifier = new IdentifierExpression(targetName, keywordPos);
						Expression target = nodeCache.get(identifier);
						if (target == null) {
							state = stateA + 69;
							stateB = state % 128;
							if (state % 2 != 0) {
								nodeCache.put(identifier, identifier);
							} else {
								nodeCache.put(identifier, identifier);
								int failure = 71 / 0;
							}
							target = identifier;
						}
						return parseCall(target, tokens);
					}
					default:
						return null;
				}
			}
			boolean isSymbol = false;
			if (token.getType() == LexicalToken.TokenType.OPERATOR) {
				state = stateB + 85;
				stateA = state % 128;
				if (state % 2 == 0) {
					isSymbol = true;
				}
			}
			// Any token of another type, or an operator token not accepted here, stops the parse
			// through `fail`.
			if (!isSymbol) {
				fail(decrypt(17, '\000', 825).intern() + token, null);
				return null;
			}
			String text = token.getText();
			int symbol = -1;
			// The same hash-then-`equals` dispatch as elsewhere. The opener of an array literal is
			// the same token that starts indexing in `parseUnary`, and the opener of a map literal
			// is the same one that opens a block.
			switch (text.hashCode()) {
				case 33:
					if (text.equals(decrypt(1, '\u73ce', 784).intern())) {
						symbol = 3;
					}
					break;
				case 40:
					if (text.equals(decrypt(1, '\000', 107).intern())) {
						symbol = 0;
					}
					break;
				case 45:
					if (text.equals(decrypt(1, '\000', 777).intern())) {
						symbol = 4;
					}
					break;
				case 91:
					if (text.equals(decrypt(1, '\ud138', 782).intern())) {
						symbol = 1;
					}
					break;
				case 123:
					if (text.equals(decrypt(1, '\000', 0).intern())) {
						state = stateA + 15;
						stateB = state % 128;
						symbol = 2;
					}
					break;
				default:
					break;
			}
			switch (symbol) {
				case 0: {
					// A group holds one full expression and must then be closed. The group node is
					// interned before the close is checked.
					Expression inner = parseExpression(tokens);
					Expression group = new ParenthesizedExpression(inner, pos);
					Expression cached = nodeCache.get(group);
					if (cached == null) {
						nodeCache.put(group, group);
					} else {
						group = cached;
					}
					String close = decrypt(1, '\u2afc', 148).intern();
					String closeMessage = decrypt(19, '\000', 785).intern();
					expect(nextToken(tokens), close, group, closeMessage);
					return group;
				}
				case 1: {
					// Array items are read by `parseSeparated` up to the same closing token
					// `parseIndexing` expects.
					List<Expression> items = parseArguments(tokens, decrypt(1, '\000', 804).intern());
					ArrayExpression list = new ArrayExpression(items, pos);
					Expression cached = nodeCache.get(list);
					if (cached == null) {
						state = stateA + 73;
						stateB = state % 128;
						if (state % 2 != 0) {
							nodeCache.put(list, list);
						} else {
							nodeCache.put(list, list);
							int length = ((Object[]) null).length;
						}
						cached = list;
					}
					return cached;
				}
				case 2: {
					// `parseMap` consumes everything through the closing token, so no `expect`
					// follows here.
					Map<String, Expression> entries = parseMap(tokens);
					MapNode map = new MapNode(entries, pos);
					Expression cached = nodeCache.get(map);
					if (cached == null) {
						state = stateB + 117;
						stateA = state % 128;
						if (state % 2 == 0) {
							nodeCache.put(map, map);
						} else {
							nodeCache.put(map, map);
							((ExpressionParser) null).hashCode();
						}
						cached = map;
					}
					return cached;
				}
				case 3: {
					// Negation applies to a full `parseUnary`, so it covers the operand together
					// with any postfix calls or indexes.
					Expression operand = parseUnary(tokens);
					NegatedCondition not = new NegatedCondition(operand, pos);
					Expression cached = nodeCache.get(not);
					if (cached == null) {
						nodeCache.put(not, not);
						cached = not;
					}
					return cached;
				}
				case 4: {
					// Unary minus is built as zero minus the operand.
					Expression zero = new ConstantValue(Integer.valueOf(0), pos);
					Expression cachedZero = nodeCache.get(zero);
					if (cachedZero == null) {
						nodeCache.put(zero, zero);
					} else {
						zero = cachedZero;
					}
					// Unlike negation, minus applies only to `parseOperand`. A postfix call or
					// index after it is therefore applied to the whole subtraction node by the
					// caller's loop.
					Expression operand = parseOperand(tokens);
					SubtractOperation negation = new SubtractOperation(zero, operand, pos);
					Expression cached = nodeCache.get(negation);
					if (cached == null) {
						nodeCache.put(negation, negation);
						cached = negation;
					}
					return cached;
				}
				default:
					fail(decrypt(20, '\u8bf1', 805).intern() + token.getText(), null);
					return null;
			}
		} catch (Exception e) {
			// Catches everything thrown inside, including `fail`'s own exception, and reports it
			// under one generic message with the original as cause.
			fail(decrypt(16, '\u3ab2', 842).intern(), e);
			return null;
		}
	}

	/**
	 * Turns a literal token into an interned constant. The order of tries chooses the narrowest
	 * numeric type that fits. A string token, or an integer token that fits neither int nor long,
	 * ends up as a `StringOperand` holding the raw text.
	 */
	private Expression parseLiteral(LexicalToken token) {
		Token pos = Token.create(source, token.getPosition());
		int state;
		if (token.isInteger()) {
			try {
				// For example, the text 3000000000 is above the int maximum of 2147483647.
				// `Integer.parseInt` throws, the catch below swallows it, and the long attempt
				// yields a `Long` constant.
				Expression constant = new ConstantValue(Integer.valueOf(Integer.parseInt(token.getText())), pos);
				Expression cached = nodeCache.get(constant);
				if (cached != null) {
					constant = cached;
				} else {
					state = stateA + 73;
					stateB = state % 128;
					nodeCache.put(constant, constant);
				}
				return constant;
			} catch (Exception e) {
				// Too large for an int; tried as a long below.
			}
			try {
				// If `Long.parseLong` also fails, the swallowed exception lets control fall
				// through to the string node at the end.
				Expression constant = new ConstantValue(Long.valueOf(Long.parseLong(token.getText())), pos);
				Expression cached = nodeCache.get(constant);
				if (cached == null) {
					nodeCache.put(constant, constant);
				} else {
					constant = cached;
				}
				return constant;
			} catch (Exception e) {
				// Falls back to a string value.
			}
		} else {
			if (token.isDouble()) {
				// A token the lexer marks as double that `Double.parseDouble` rejects throws from
				// here, and `parseOperand`'s catch reports it.
				ConstantValue constant = new ConstantValue(Double.valueOf(Double.parseDouble(token.getText())), pos);
				Expression cached = nodeCache.get(constant);
				if (cached == null) {
					nodeCache.put(constant, constant);
					cached = constant;
				}
				return cached;
			}
			if (token.isBoolean()) {
				// `Boolean.parseBoolean` yields true only for the text true in any letter case;
				// every other text gives false.
				ConstantValue constant = new ConstantValue(Boolean.valueOf(Boolean.parseBoolean(token.getText())),
						pos);
				Expression cached = nodeCache.get(constant);
				if (cached == null) {
					state = stateB + 45;
					stateA = state % 128;
					nodeCache.put(constant, constant);
					cached = constant;
				}
				return cached;
			}
		}
		StringOperand value = new StringOperand(token.getText(), pos);
		Expression cached = nodeCache.get(value);
		if (cached == null) {
			state = stateB + 13;
			stateA = state % 128;
			if (state % 2 == 0) {
				nodeCache.put(value, value);
			} else {
				nodeCache.put(value, value);
				int failure = 53 / 0;
			}
			cached = value;
		}
		return cached;
	}

	/**
	 * Reads a method call on the receiver `fn`. The name must be an identifier token. An optional
	 * type-argument list follows, opened by the token `parseRelational` maps to
	 * `LessThanExpression`, and then the argument list. `typeArgs` stays null when no type
	 * arguments are given.
	 */
	private Expression parseCall(Expression fn, List<LexicalToken> tokens) {
		int state = stateB + 111;
		stateA = state % 128;
		// A non-identifier name goes to `fail`, which throws, so the lines after it run only for a
		// valid name.
		LexicalToken nameToken = nextToken(tokens);
		List<Expression> typeArgs = null;
		if (!nameToken.isIdentifier()) {
			fail(decrypt(28, '\u475f', 858).intern() + nameToken, null);
			state = stateA + 29;
			stateB = state % 128;
		}
		String fname = nameToken.getText();
		// After type arguments, the call's opening token is still required. Without type
		// arguments, this token must be that opening token itself.
		LexicalToken nextToken = nextToken(tokens);
		if (nextToken.matches(decrypt(1, '\000', 770).intern())) {
			state = stateB + 111;
			stateA = state % 128;
			typeArgs = parseList(tokens);
			String open = decrypt(1, '\000', 107).intern();
			String openMessage = decrypt(63, '\u90d6', 886).intern();
			expect(nextToken(tokens), open, typeArgs, openMessage);
		} else if (!nextToken.matches(decrypt(1, '\000', 107).intern())) {
			fail(decrypt(27, '\000', 949).intern() + nextToken, null);
		}
		List<Expression> args = parseArguments(tokens, decrypt(1, '\u2afc', 148).intern());
		// The node's position is the token right after the name, not the name itself.
		MethodExpression me = new MethodExpression(fn, fname, typeArgs, args,
				Token.create(source, nextToken.getPosition()));
		Expression val = nodeCache.get(me);
		if (val == null) {
			nodeCache.put(me, me);
			val = me;
		}
		return val;
	}

	/**
	 * Called with the opening index token already consumed. After the closing token, one more
	 * token is read to choose between a read and an element assignment, so an index access cannot
	 * end the token list.
	 */
	private Expression parseIndexing(Expression target, List<LexicalToken> tokens) {
		Expression index = parseExpression(tokens);
		String close = decrypt(1, '\000', 804).intern();
		String closeMessage = decrypt(35, '\uacba', 976).intern();
		expect(nextToken(tokens), close, index, closeMessage);
		LexicalToken nextToken = nextToken(tokens);
		Token pos = Token.create(source, nextToken.getPosition());
		int state;
		// This is the same assignment token that `parseOperand` tests after an identifier. A match
		// yields an `AssignmentExpression` whose value is a full expression.
		if (nextToken.matches(decrypt(1, '\000', 783).intern())) {
			Expression valueExpr = parseExpression(tokens);
			AssignmentExpression ae = new AssignmentExpression(target, index, valueExpr, pos);
			Expression val = nodeCache.get(ae);
			if (val == null) {
				nodeCache.put(ae, ae);
				val = ae;
			}
			state = stateB + 31;
			stateA = state % 128;
			return val;
		}
		// Not an assignment, so the token after the index close is given back. The position still
		// comes from that token.
		position--;
		IndexExpression indexExpr = new IndexExpression(target, index, pos);
		Expression val = nodeCache.get(indexExpr);
		if (val == null) {
			state = stateA + 1;
			stateB = state % 128;
			nodeCache.put(indexExpr, indexExpr);
			val = indexExpr;
		}
		return val;
	}

	/**
	 * Builds a map literal. `parseSeparated` reads entries up to the same closing token as a
	 * block, and the entries are copied into a `HashMap`.
	 */
	private Map<String, Expression> parseMap(List<LexicalToken> tokens) {
		Map<String, Expression> map = new HashMap<String, Expression>();
		Iterator<Pair<String, Expression>> iterator = parseSeparated(tokens, decrypt(1, '\u4d36', 761).intern(),
				ts -> parseMapEntry(ts)).iterator();
		int state = stateB + 61;
		stateA = state % 128;
		while (iterator.hasNext()) {
			state = stateA + 97;
			stateB = state % 128;
			Pair<String, Expression> entry = iterator.next();
			// With a duplicate key, the later entry replaces the earlier one. The literal's order
			// of entries is not kept.
			map.put(entry.first, entry.second);
		}
		return map;
	}

	/**
	 * A map entry is a string-typed key token, a separator token, and a full expression as the
	 * value. A key of any other type makes `fail` throw before the separator is checked.
	 */
	private Pair<String, Expression> parseMapEntry(List<LexicalToken> tokens) {
		int state = stateB + 31;
		stateA = state % 128;
		LexicalToken keyToken = nextToken(tokens);
		if (!keyToken.isString()) {
			fail(decrypt(24, '\000', 1067).intern() + keyToken, null);
			state = stateA + 115;
			stateB = state % 128;
		}
		String key = keyToken.getText();
		String separator = decrypt(1, '\uc4e6', 1091).intern();
		String separatorMessage = decrypt(48, '\000', 1092).intern();
		expect(nextToken(tokens), separator, key, separatorMessage);
		return new Pair<String, Expression>(key, parseExpression(tokens));
	}

	/**
	 * Reads the type-argument list for `parseCall` up to the token `parseRelational` maps to
	 * `GreaterThanExpression`. Each item is a full expression.
	 */
	private List<Expression> parseList(List<LexicalToken> tokens) {
		List<Expression> items = parseSeparated(tokens, decrypt(1, '\000', 771).intern(), ts -> parseExpression(ts));
		int state = stateA + 121;
		stateB = state % 128;
		return items;
	}

	/**
	 * Reads a comma-style list of expressions up to the caller's chosen terminator. It is shared
	 * by function calls, method calls and array literals.
	 */
	private List<Expression> parseArguments(List<LexicalToken> tokens, String terminator) {
		List<Expression> items = parseSeparated(tokens, terminator, ts -> this.parseExpression(ts));
		int state = stateA + 37;
		stateB = state % 128;
		return items;
	}

	/**
	 * Reads items separated by a fixed separator token until `terminator`, with `itemParser`
	 * parsing each item. The first token is consumed to test for an empty list. Otherwise it is
	 * given back before the first item is parsed.
	 */
	private <T> List<T> parseSeparated(List<LexicalToken> tokens, String terminator, ItemParser<T> itemParser) {
		List<T> results = new ArrayList<T>();
		// The terminator right away means an empty list.
		if (!nextToken(tokens).matches(terminator)) {
			int state = stateA + 105;
			stateB = state % 128;
			position = state % 2 == 0 ? position >>> 0 : position - 1;
			results.add(itemParser.parse(tokens));
			LexicalToken nextToken;
			// After each item the next token is read. If it is the separator, another item
			// follows; otherwise that token must be the terminator, which the `expect` below
			// checks.
			for (nextToken = nextToken(tokens); nextToken.matches(decrypt(1, '\000', 1140).intern());
					nextToken = nextToken(tokens)) {
				results.add(itemParser.parse(tokens));
			}
			String expectMessage = decrypt(22, '\000', 1141).intern() + terminator
					+ decrypt(1, '\u4488', 1163).intern();
			// The list built so far is passed as context, so the error text shows the items
			// already read.
			expect(nextToken, terminator, results, expectMessage);
		}
		int state = stateA + 105;
		stateB = state % 128;
		return results;
	}

	/**
	 * Returns the current token and advances the cursor. Reading past the end calls `fail`, which
	 * throws. Its exception is caught below and reported again with the first as cause, so a null
	 * return is not reached in practice.
	 */
	private LexicalToken nextToken(List<LexicalToken> tokens) {
		int state = stateA + 37;
		stateB = state % 128;
		try {
			if (position >= tokens.size()) {
				fail(decrypt(24, '\000', 1164).intern(), null);
			} else {
				state = stateA + 39;
				stateB = state % 128;
				if (state % 2 == 0) {
					int current = position;
					position = current << 1;
					return tokens.get(current);
				}
				return tokens.get(position++);
			}
		} catch (Exception e) {
			fail(decrypt(34, '\ua994', 1188).intern(), e);
		}
		state = stateB + 87;
		stateA = state % 128;
		return null;
	}

	/**
	 * Returns the current token without advancing, or null when the list is exhausted. Callers
	 * such as `parseBlock` call `matches` on the result straight away.
	 */
	private LexicalToken peekToken(List<LexicalToken> tokens) {
		int state = stateA + 19;
		stateB = state % 128;
		try {
			boolean available;
			if (state % 2 != 0) {
				available = position < tokens.size();
			} else {
				int current = position;
				int size = tokens.size();
				((ExpressionParser) null).hashCode();
				available = current < size;
			}
			if (available) {
				state = stateA + 123;
				stateB = state % 128;
			} else {
				return null;
			}
			state = stateA + 91;
			stateB = state % 128;
			if (state % 2 != 0) {
				return tokens.get(position);
			}
			LexicalToken token = tokens.get(position);
			int length = ((Object[]) null).length;
			return token;
		} catch (Exception e) {
			fail(decrypt(37, '\u6968', 1222).intern(), e);
			return null;
		}
	}

	/**
	 * Checks a single token against the expected text. On mismatch, it builds a message from the
	 * expected text, the actual text and the context object's string form, then calls `fail`. On a
	 * match it consumes nothing extra, since the caller already read the token.
	 */
	private void expect(LexicalToken token, String expected, Object context, String message) {
		int state = stateA + 7;
		stateB = state % 128;
		if (!token.matches(expected)) {
			fail(buildMessage(decrypt(1, '\u4488', 1163).intern() + expected + decrypt(1, '\u4488', 1163).intern(),
					decrypt(1, '\u4488', 1163).intern() + token.getText() + decrypt(1, '\u4488', 1163).intern(),
					context, message), null);
		}
		state = stateA + 123;
		stateB = state % 128;
		if (state % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Concatenates the expected and actual parts between fixed text fragments. The context and the
	 * detail are each added only when non-null, so null leaves that part out entirely.
	 */
	private static String buildMessage(String expected, String actual, Object context, String detail) {
		int state = stateB + 37;
		stateA = state % 128;
		String contextText = context != null ? decrypt(7, '\u7dc9', 1259).intern() + context : "";
		String message = decrypt(9, '\000', 1266).intern() + expected + contextText
				+ decrypt(14, '\u3a5f', 1275).intern() + actual
				+ (detail != null ? decrypt(3, '\000', 1289).intern() + detail : "");
		state = stateA + 27;
		stateB = state % 128;
		return message;
	}

	/**
	 * Logs the parser's `name` and `source` with the message and cause through `ErrorLogger`, then
	 * always throws a `RuntimeException` with a fixed message. Code after a call to `fail` runs
	 * only if `fail` returns, which it never does.
	 */
	void fail(String message, Throwable cause) {
		ErrorLogger.logError(decrypt(7, '\000', 1292).intern() + name + decrypt(1, '\000', 779).intern() + source,
				message, cause);
		throw new RuntimeException(decrypt(28, '\u0eb9', 1299).intern(), cause);
	}

	/**
	 * Builds a string of `length` characters from `encodedChars` starting at `offset`. Each table
	 * entry is XORed with index times `multiplier` and with `key`, and the cast to char keeps the
	 * low 16 bits. At index 0 the product is 0, so the first character is just the table entry XOR
	 * `key`. The same arguments always give the same text, which is why identical calls are used
	 * to compare one token in several places.
	 */
	private static String decrypt(int length, char key, int offset) {
		char[] chars = new char[length];
		int index = 0;
		int state;
		while (index < length) {
			state = stateA + 107;
			stateB = state % 128;
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * multiplier ^ key);
			index++;
			state = stateB + 9;
			stateA = state % 128;
		}
		return new String(chars);
	}

	/**
	 * Fills the 1327-entry table from the ISO-8859-1 bytes of the literal. `asCharBuffer` reads
	 * each pair of bytes as one big-endian char. It then sets the XOR factor. It must run before
	 * the first `decrypt` call, which the static initializer guarantees.
	 */
	static void loadTable() {
		char[] chars = new char[1327];
		ByteBuffer.wrap(""
				.getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1327);
		encodedChars = chars;
		multiplier = -2861954353689587313L;
	}

	/**
	 * Callback used by `parseSeparated` so the same list loop can produce expressions or map
	 * entries. Each call must consume exactly one item and leave the cursor on the token after it.
	 */
	interface ItemParser<T> {
		T parse(List<LexicalToken> tokens);
	}
}
