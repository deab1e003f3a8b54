/*
 * Builds rule-language trees by hand from the node classes and evaluates them against Arguments
 * scopes. The checks cover number promotion, text joining, comparison and equality, truthiness and
 * short-circuiting, the scoping of assignments, indexing, control flow, catching errors,
 * reflective method calls, and the ScriptBridge's functions, classes and callbacks. The static
 * helpers wrap a constant, a name lookup, an assignment, a block and an expression statement.
 * Expressions are evaluated through resolve with a null connector. Statements are evaluated
 * through evaluate, whose EvalResult carries a value along with flags such as isPending and
 * isComplete.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * The rule language's nodes, evaluated as the parser would build them (the parser itself stops at its
 * hidden keyword table).
 */
public class RuleLanguageTest {

    private static Expression value(Object value) {
        return new ConstantOperand<Object>(value, null);
    }

    private static IdentifierExpression name(String name) {
        return new IdentifierExpression(name, null);
    }

    private static Expression assign(String target, Expression value) {
        return new AssignExpression(name(target), value, null);
    }

    private static Object eval(Expression expression, Arguments scope) {
        return expression.resolve(scope, null).getValue();
    }

    private static Object eval(Expression expression) {
        // Each call gets a fresh default scope, so nothing carries over between assertions.
        return eval(expression, Arguments.createDefault());
    }

    private static StatementNode block(StatementNode... statements) {
        return new ChainNode(Arrays.asList(statements));
    }

    private static StatementNode statement(Expression expression) {
        return new WrapperNode(expression);
    }

    @Test
    public void arithmeticKeepsIntUntilALongOrDoubleTakesPart() {
        assertEquals(7, eval(new AddOperation(value(3), value(4), null)));
        assertEquals(7L, eval(new AddOperation(value(3), value(4L), null)));
        assertEquals(7.5, eval(new AddOperation(value(3), value(4.5), null)));
        // An int times an int stays int and wraps: 2147483647 × 2 = 4294967294, which as a 32-bit
        // int is -2. With a long operand the exact product is kept.
        assertEquals(-2, eval(new MultiplyOperation(value(Integer.MAX_VALUE), value(2), null)));
        assertEquals(4294967294L, eval(new MultiplyOperation(value(Integer.MAX_VALUE), value(2L), null)));
        // Two ints divide as integers, so 7 / 2 = 3; a double on either side gives 3.5.
        assertEquals(3, eval(new DivisionExpression(value(7), value(2), null)));
        assertEquals(3.5, eval(new DivisionExpression(value(7.0), value(2), null)));
        // The remainder takes the dividend's sign, as in Java: -7 % 3 = -1.
        assertEquals(-1, eval(new ModuloOperation(value(-7), value(3), null)));
        // unary minus is built as zero minus the operand
        assertEquals(-5L, eval(new SubtractOperation(value(0), value(5L), null)));
    }

    @Test
    public void addJoinsAsTextWhenEitherSideIsText() {
        assertEquals("a1", eval(new AddOperation(value("a"), value(1), null)));
        // null joins as the text null.
        assertEquals("nullb", eval(new AddOperation(value(null), value("b"), null)));
    }

    @Test
    public void comparisonIsNumericAcrossTypesAndIdentityOtherwise() {
        assertEquals(true, eval(new LessThanExpression(value(1), value(2L), null)));
        // The two less-than classes differ at equal values: 2 < 2.0 is false for
        // LessThanExpression and true for LessThanOperation.
        assertEquals(false, eval(new LessThanExpression(value(2), value(2.0), null)));
        assertEquals(true, eval(new LessThanOperation(value(2), value(2.0), null)));
        // The text is compared as a number: "10" > 9 holds, which a string comparison of "10" with
        // "9" would not.
        assertEquals(true, eval(new GreaterThanExpression(value("10"), value(9), null)));
        assertEquals(true, eval(new GreaterOrEqualExpression(value(3.0), value(3), null)));
        // Numbers of different types compare by value: 1 equals 1.0, and 1L is not unequal to 1.
        assertEquals(true, eval(new IdentityEqualsOperation(value(1), value(1.0), null)));
        assertEquals(false, eval(new NotEqualsOperation(value(1L), value(1), null)));
        String text = "ab";
        // Values that are not numbers compare by reference: the same string object is equal, but a
        // new String with the same characters is not.
        assertEquals(true, eval(new IdentityEqualsOperation(value(text), value(text), null)));
        assertEquals(false, eval(new IdentityEqualsOperation(value(text), value(new String(text)), null)));
        assertEquals(true, eval(new NotEqualsOperation(value(null), value(text), null)));
    }

    @Test
    public void logicUsesTruthinessAndOrStopsAtTheFirstTrueSide() {
        // Empty text is false, so 1 and "" gives false; 0L is false, so its negation is true; a
        // plain object is true, so its negation is false.
        assertEquals(false, eval(new AndExpression(value(1), value(""), null)));
        assertEquals(true, eval(new AndExpression(value("x"), value(2.5), null)));
        assertEquals(true, eval(new NegatedCondition(value(0L), null)));
        assertEquals(false, eval(new NegatedCondition(value(new Object()), null)));
        // null and 0 are both false, so the or gives false.
        assertEquals(false, eval(new PairedCondition(value(null), value(0), null)));
        final int[] calls = {0};
        // counted records each evaluation, which shows whether the right side of an or ran.
        Expression counted = new Expression(null) {
            @Override
            public EvalResult evaluate(Arguments args, AdHandlerConnector ctx) {
                calls[0]++;
                return new EvalResult(true);
            }
        };
        // A true left side returns without evaluating the right side; a false left side evaluates
        // it once, and the parentheses pass the value through.
        assertEquals(true, eval(new PairedCondition(value(true), counted, null)));
        assertEquals(0, calls[0]);
        assertEquals(true, eval(new ParenthesizedExpression(new PairedCondition(value(false), counted, null), null)));
        assertEquals(1, calls[0]);
    }

    @Test
    public void assignmentDefinesLocallyAndSetsWhereTheNameIsDefined() {
        Arguments outer = Arguments.createDefault();
        outer.put("total", 1);
        // { total = total + 1; fresh = 5; }
        block(statement(assign("total", new AddOperation(name("total"), value(1), null))),
                statement(assign("fresh", value(5)))).evaluate(outer, null);
        assertEquals(2, outer.get("total"));
        assertThrows(NoSuchElementException.class, () -> outer.get("fresh"));
        // a value that is itself an expression is evaluated when it is read
        outer.put("lazy", new AddOperation(name("total"), value(10), null));
        // When lazy is read, total is 2, so it gives 2 + 10 = 12.
        assertEquals(12, eval(name("lazy"), outer));
    }

    @Test
    public void declaredNamesTakeAssignmentsAndCallsSeeOnlyTheirRoot() {
        Arguments product = Arguments.createDefault();
        product.put("shared", "p");
        Arguments connector = new Arguments(new HashMap<String, Object>(), product, true);
        // state is declared in connector, so an assignment made two scopes below, through block
        // and a fresh child, lands in connector instead of the innermost scope.
        connector.declareKeys(Arrays.asList("state"));
        Arguments block = new Arguments(connector);
        block.put("local", 1);
        eval(assign("state", value("set")), new Arguments(block));
        assertEquals("set", connector.get("state"));
        // a definition's scope hangs on the caller's root: it sees the connector and product, not the caller's locals
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("arg", 2);
        Arguments call = new Arguments(params, block.getRoot());
        // The root of block is connector, not product, so a call scope hung on it reaches shared
        // through connector's parent but cannot see block's local.
        assertSame(connector, block.getRoot());
        assertEquals("p", call.get("shared"));
        assertThrows(NoSuchElementException.class, () -> call.get("local"));
    }

    @Test
    public void indexedAssignmentWritesListsAndMaps() {
        Arguments scope = Arguments.createDefault();
        List<Object> list = new ArrayList<Object>(Arrays.asList(1, 2, 3));
        Map<Object, Object> map = new HashMap<Object, Object>();
        scope.put("list", list);
        scope.put("map", map);
        // An indexed assignment yields the assigned value, 9, and writes into the list in place.
        assertEquals(9, eval(new AssignmentExpression(name("list"), value(1), value(9), null), scope));
        eval(new AssignmentExpression(name("map"), value("k"), value("v"), null), scope);
        assertEquals(Arrays.asList(1, 9, 3), list);
        assertEquals("v", eval(new IndexExpression(name("map"), value("k"), null), scope));
        // Indexes start at 0, so list[2] reads 3.
        assertEquals(3, eval(new IndexExpression(name("list"), value(2), null), scope));
        assertEquals(Arrays.asList(1, "x"), eval(new ArrayExpression(Arrays.asList(value(1), value("x")), null), scope));
    }

    @Test
    public void conditionalRunsOneBranch() {
        Arguments scope = Arguments.createDefault();
        scope.put("x", 0);
        // On the first run x is 0, so x < 1 takes the first branch and sets 10; on the next run x
        // is 10, so the else branch sets 20.
        StatementNode ifElse = new ConditionalNode(new LessThanExpression(name("x"), value(1), null),
                statement(assign("x", value(10))), statement(assign("x", value(20))));
        ifElse.evaluate(scope, null);
        assertEquals(10, scope.get("x"));
        ifElse.evaluate(scope, null);
        assertEquals(20, scope.get("x"));
        // With a false condition and no else branch, the result's value is false.
        assertEquals(false, new ConditionalNode(value(false), statement(value(1)), null).evaluate(scope, null).getValue());
    }

    @Test
    public void whileLoopHonoursBreakContinueAndReturn() {
        Arguments scope = Arguments.createDefault();
        scope.put("i", 0);
        scope.put("sum", 0);
        // while (i < 10) { i = i + 1; if (i == 3) continue; if (i == 6) break; sum = sum + i; }
        StatementNode loop = new RetryNode(new LessThanExpression(name("i"), value(10), null), block(
                statement(assign("i", new AddOperation(name("i"), value(1), null))),
                new ConditionalNode(new IdentityEqualsOperation(name("i"), value(3), null), new MarkLockedNode(), null),
                new ConditionalNode(new IdentityEqualsOperation(name("i"), value(6), null), new MarkCompleteNode(), null),
                statement(assign("sum", new AddOperation(name("sum"), name("i"), null)))));
        // i runs 1 and 2 (summed), 3 (skipped by continue), 4 and 5 (summed), then 6 (break before
        // the add), giving sum 12 and i 6; after a break the result is not complete.
        EvalResult result = loop.evaluate(scope, null);
        assertEquals(1 + 2 + 4 + 5, scope.get("sum"));
        assertEquals(6, scope.get("i"));
        assertFalse(result.isComplete());

        // while (true) { return i * 2; }
        EvalResult returned = new RetryNode(value(true),
                block(new FlaggedNode(new MultiplyOperation(name("i"), value(2), null)))).evaluate(scope, null);
        // The return ends the loop with a pending result that carries i * 2 = 6 * 2 = 12.
        assertTrue(returned.isPending());
        assertEquals(12, returned.getValue());
    }

    @Test
    public void forLoopRunsUpdateAfterContinueAndStopsAtReturn() {
        Arguments scope = Arguments.createDefault();
        scope.put("sum", 0);
        // for (i = 0; i < 5; i = i + 1) { if (i == 1) continue; sum = sum + i; }
        StatementNode loop = new ForNode(assign("i", value(0)), new LessThanExpression(name("i"), value(5), null),
                assign("i", new AddOperation(name("i"), value(1), null)), block(
                new ConditionalNode(new IdentityEqualsOperation(name("i"), value(1), null), new MarkLockedNode(), null),
                statement(assign("sum", new AddOperation(name("sum"), name("i"), null)))));
        // continue still runs the update, so only i = 1 is skipped: sum is 0 + 2 + 3 + 4 = 9, and
        // i ends at 5, where the condition fails.
        loop.evaluate(scope, null);
        assertEquals(0 + 2 + 3 + 4, scope.get("sum"));
        assertEquals(5, scope.get("i"));

        // for (i = 0; i < 5; i = i + 1) { if (i == 3) return i; }
        EvalResult returned = new ForNode(assign("i", value(0)), new LessThanExpression(name("i"), value(5), null),
                assign("i", new AddOperation(name("i"), value(1), null)), block(
                new ConditionalNode(new IdentityEqualsOperation(name("i"), value(3), null), new FlaggedNode(name("i")), null)))
                .evaluate(scope, null);
        // The return at i = 3 stops the loop before the update, leaving a pending result with
        // value 3.
        assertTrue(returned.isPending());
        assertEquals(3, returned.getValue());
    }

    @Test
    public void integerDivisionByZeroThrowsAndCatchBindsTheError() {
        Arguments scope = Arguments.createDefault();
        scope.put("caught", null);
        // 1 / 0 on ints throws ArithmeticException. CatchNode runs the handler with the exception
        // bound to error, and the handler copies it into caught, which was put in scope beforehand
        // so that the assignment lands there.
        ChainNode failing = new ChainNode(Arrays.<StatementNode>asList(statement(new DivisionExpression(value(1), value(0), null))));
        ChainNode handler = new ChainNode(Arrays.<StatementNode>asList(statement(assign("caught", name("error")))));
        new CatchNode(failing, handler, name("error")).evaluate(scope, null);
        assertTrue(scope.get("caught") instanceof ArithmeticException);
    }

    @Test
    public void methodCallsGoThroughReflection() {
        // The third argument is the parameter type list: null for length and toHexString, and
        // long, long for max, whose result 7L shows that the long version ran. A Class as the
        // receiver calls a static method.
        assertEquals(3, eval(new MethodExpression(value("abc"), "length", null, new ArrayList<Expression>(), null)));
        assertEquals("ff", eval(new MethodExpression(value(Integer.class), "toHexString", null,
                Arrays.asList(value(255)), null)));
        assertEquals(7L, eval(new MethodExpression(value(Math.class), "max",
                Arrays.asList(value(long.class), value(long.class)), Arrays.asList(value(3L), value(7L)), null)));
    }

    @Test
    public void bridgeOffersItsHandlersByNameAndReportsWrappedCallbacks() {
        final List<Object> reported = new ArrayList<Object>();
        // Collects each callId followed by its arguments, in the order they are reported.
        CallContext context = new CallContext() {
            @Override
            public void onEvent(String callId, List<Object> args) {
                reported.add(callId);
                reported.addAll(args);
            }
        };
        // The overrides supply the bridge's class lookup, its name and its handler map.
        ScriptBridge bridge = new ScriptBridge("net", null) {
            @Override
            Class findClass(String name) {
                return name.equals("Wrapper") ? ListenerHolder.class : null;
            }

            @Override
            public String resolveName() {
                return "1.0";
            }

            @Override
            Map<String, FunctionHandler> createHandlers() {
                Map<String, FunctionHandler> handlers = new HashMap<String, FunctionHandler>();
                handlers.put("twice", new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args, CallContext ctx) {
                        // The argument arrives as 4L, and getArg returns it as an Integer, so the
                        // result is the int 8.
                        return getArg(args, 0, Integer.class) * 2;
                    }
                });
                return handlers;
            }
        };
        assertEquals(8, bridge.callFunction("twice", Arrays.<Object>asList(4L), context, null));
        // loadClass asks findClass first, as for Wrapper, and otherwise loads by full name; an
        // unknown name gives null instead of throwing.
        assertSame(ListenerHolder.class, bridge.loadClass("Wrapper"));
        assertSame(String.class, bridge.loadClass("java.lang.String"));
        assertNull(bridge.loadClass("no.such.Type"));
        ListenerHolder<String> sink = new ListenerHolder<String>("listener");
        // dispatch reports shown as the callId, and then as arguments the holder itself followed
        // by the extra values 1 and "two".
        bridge.dispatch(sink, context, "shown", 1, "two");
        assertEquals(Arrays.<Object>asList("shown", sink, 1, "two"), reported);
    }

    /**
     * The 10 s limit makes the test fail instead of blocking if callFunction does not return.
     */
    @Test(timeout = 10000)
    public void aBuilderAnswersNullToAFunctionItDoesNotKnow() {
        assertNull(new ClassInfo.ClassInfoBuilder().callFunction("noSuchFunction", new ArrayList<Object>(), null, null));
    }
}
