/*
 * Resolver holds a TraceConfig.Builder, a key list, a level and a Pool, all filled in by its
 * nested Builder. Builder receives named calls through callFunction, which maps each name to an
 * action code and then forwards the first argument to a settings setter or to the pool builder,
 * returning itself so calls chain. One name ends the chain: it builds the Pool, stores it in the
 * Resolver and returns that Resolver. From then on resolve combines any Filter with the stored
 * keys and level through settings.build, and getPool returns the stored pool, which stays null
 * until that call.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class Resolver {
    /**
     * Each call passes a new filter but the same settings, keys and level, so one Resolver can
     * serve several filters.
     */
    public final TraceConfig resolve(Filter filter) {
        return settings.build(filter, keys, level);
    }

    public final Pool getPool() {
        return pool;
    }

    private TraceConfig.Builder settings;
    private int level;
    private List<String> keys;
    private Pool pool;

    /**
     * resolver and poolBuilder belong to each Builder instance, while counter, slot, table and
     * seed are static and shared by every Builder.
     */
    public static final class Builder extends PropertyNode.Marker implements FunctionCaller {
        public Builder(List<String> keys, int level) {
            // The resolver field initializer runs before this body, so these assignments land on a
            // fresh Resolver created for this Builder.
            this.resolver.settings = new TraceConfig.Builder();
            this.resolver.keys = keys;
            this.resolver.level = level;
            this.poolBuilder = new Pool.Builder();
        }

        // Dispatches a named builder call to the option and pool builders.
        @Override
        public final Object callFunction(String name, List<Object> args, CallContext context, Arguments arguments) {
            // Stays -1 when no case below matches, which sends the second switch to its default
            // and makes the call return null instead of throwing.
            int action = -1;
            int hashCode = name.hashCode();
            int fifteen = 15;
            int one = 1;
            // The hash only narrows the candidates; each case still compares the full name, so a
            // different name with the same hash leaves action at -1.
            switch (hashCode) {
                case -1930334554:
                    if (name.equals(decode(15, '\0', 153).intern())) {
                        action = 7;
                    }
                    break;
                case -1826216039:
                    {
                        // A match yields 0, so the break is skipped and the action is set.
                        if ((name.equals(decode(10, '\uca79', 249).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        // Uses and updates the shared counters; for example counter 1 gives step
                        // 36, slot 36 and, since 36 is even, action 12, while an odd step gives
                        // 100, which has no branch below and returns null.
                        int step = counter + 35;
                        slot = step % 128;
                        action = step % 2 != 0 ? 100 : 12;
                        break;
                    }
                case -994397843:
                    if (name.equals(decode(18, '\0', 135).intern())) {
                        action = 6;
                    }
                    break;
                case -941967812:
                    if (name.equals(decode(18, '\0', 66).intern())) {
                        int step = counter + 19;
                        slot = step % 128;
                        int parity = step % 2;
                        action = 3;
                    }
                    break;
                case -770599694:
                    // A match yields 15, which differs from 13, so action 0 is chosen.
                    if ((!name.equals(decode(19, '\u2aa8', 0).intern()) ? 13 : fifteen) != 13) {
                        int step = counter + 37;
                        slot = step % 128;
                        int parity = step % 2;
                        action = 0;
                    }
                    break;
                case -235079533:
                    {
                        if ((name.equals(decode(18, '\0', 215).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = slot + 93;
                        counter = step % 128;
                        // For example slot 36 gives step 129, counter 1 and, since 129 is odd,
                        // action 10; an even step gives 95, which has no branch below.
                        action = step % 2 == 0 ? 95 : 10;
                        break;
                    }
                case -213689933:
                    if (name.equals(decode(23, '\0', 112).intern())) {
                        int step = slot + 57;
                        counter = step % 128;
                        int parity = step % 2;
                        action = 5;
                    }
                    break;
                case 94094958:
                    if (name.equals(decode(5, '\0', 286).intern())) {
                        action = 15;
                    }
                    break;
                case 841006591:
                    if (name.equals(decode(25, '\uef5d', 168).intern())) {
                        action = 8;
                    }
                    break;
                case 902024524:
                    if (name.equals(decode(10, '\u6d35', 259).intern())) {
                        action = 13;
                    }
                    break;
                case 923334616:
                    // A match yields 10, so the break is skipped and action 14 is set.
                    if ((name.equals(decode(17, '\0', 269).intern()) ? 10 : 97) != 10) {
                        break;
                    }
                    action = 14;
                    break;
                case 1080975014:
                    // A match yields 94, which differs from 84, so action 9 is set.
                    if ((name.equals(decode(22, '\u2072', 193).intern()) ? 94 : 84) != 84) {
                        action = 9;
                    }
                    break;
                case 1083215325:
                    // A match makes the negation false and yields 1, so action 11 is set.
                    if ((!name.equals(decode(16, '\0', 233).intern()) ? 0 : one) != 0) {
                        action = 11;
                    }
                    break;
                case 1202614773:
                    if (name.equals(decode(21, '\0', 45).intern())) {
                        int step = counter + 117;
                        slot = step % 128;
                        int parity = step % 2;
                        action = 2;
                    }
                    break;
                case 1689765750:
                    if (name.equals(decode(28, '\0', 84).intern())) {
                        action = 4;
                    }
                    break;
                case 1766229249:
                    {
                        if ((name.equals(decode(26, '\0', 19).intern()) ? 35 : 96) != 35) {
                            break;
                        }
                        int step = counter + 47;
                        slot = step % 128;
                        // The same name maps to action 1 on an even step and to action 0 on an odd
                        // one; with counter 1 the step is 48, so action 1 is taken.
                        if ((step % 2 != 0 ? 0 : 1) != 1) {
                            action = 0;
                            break;
                        }
                        action = 1;
                        break;
                    }
                default:
                    break;
            }
            // Every action except 15 and the default returns this for chaining, and each takes its
            // value from argument index 0 at the type passed to getArg.
            switch (action) {
                case 0:
                    {
                        this.resolver.settings.setFirstLimit(this.getArg(args, 0, Integer.class));
                        int step = counter + 69;
                        slot = step % 128;
                        if (step % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return this;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return this;
                    }
                case 1:
                    {
                        this.resolver.settings.setThirdLimit(this.getArg(args, 0, Integer.class));
                        return this;
                    }
                case 2:
                    {
                        this.resolver.settings.setFirstLimitUnlimited(this.getArg(args, 0, Boolean.class));
                        return this;
                    }
                case 3:
                    {
                        this.resolver.settings.setSecondLimit(this.getArg(args, 0, Integer.class));
                        return this;
                    }
                case 4:
                    {
                        this.resolver.settings.setFourthLimit(this.getArg(args, 0, Integer.class));
                        return this;
                    }
                case 5:
                    {
                        this.resolver.settings.setSecondLimitUnlimited(this.getArg(args, 0, Boolean.class));
                        return this;
                    }
                case 6:
                    {
                        this.resolver.settings.setSixthLimit(this.getArg(args, 0, Integer.class));
                        return this;
                    }
                case 7:
                    {
                        this.resolver.settings.setFourthLimitUnlimited(this.getArg(args, 0, Boolean.class));
                        return this;
                    }
                case 8:
                    {
                        this.resolver.settings.setFifthLimit(this.getArg(args, 0, Integer.class));
                        return this;
                    }
                case 9:
                    {
                        this.resolver.settings.setFifthLimitUnlimited(this.getArg(args, 0, Boolean.class));
                        return this;
                    }
                case 10:
                    {
                        this.resolver.settings.setSixthLimitUnlimited(this.getArg(args, 0, Boolean.class));
                        return this;
                    }
                case 11:
                    {
                        this.poolBuilder.classOf(this.getArg(args, 0, Class.class));
                        return this;
                    }
                case 12:
                    {
                        this.poolBuilder.exactType(this.getArg(args, 0, Class.class));
                        int step = counter + 73;
                        slot = step % 128;
                        if (step % 2 != 0) {
                            try {
                                ((Builder) null).superHashCode();
                                return this;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return this;
                    }
                case 13:
                    {
                        this.poolBuilder.instanceOf(this.getArg(args, 0, Class.class));
                        return this;
                    }
                case 14:
                    {
                        // One handler name goes to both the pool builder and the trace settings,
                        // so the two stay in step.
                        String handler = this.getArg(args, 0, String.class);
                        this.poolBuilder.handlerName(handler);
                        this.resolver.settings.setExtra(handler);
                        return this;
                    }
                case 15:
                    {
                        // Each finishing call replaces the stored pool with a new build() result
                        // and returns the same Resolver, not the Builder.
                        this.resolver.pool = this.poolBuilder.build();
                        return this.resolver;
                    }
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string from the character table.
        private static String decode(int length, char mask, int offset) {
            // Even this helper advances the shared slot, so building a name string changes state
            // that later dispatches read.
            int step = counter + 105;
            slot = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            // The loop continues while index is below length, which produces 0.
            while ((index < length ? 0 : 1) != 1) {
                int round = counter + 29;
                slot = round % 128;
                // counter does not change inside the loop, so every pass takes the same branch:
                // each character is the table entry at offset + index XORed with index times seed
                // and the mask, keeping the low 16 bits.
                if ((round % 2 != 0 ? 38 : 64) != 64) {
                    chars[index] = (char) (int) (table[offset + index] * (index / seed) & mask);
                    index += 41;
                    continue;
                }
                chars[index] = (char) (int) (table[offset + index] ^ index * seed ^ mask);
                index++;
            }
            return new String(chars);
        }

        /**
         * Calls the inherited hashCode, skipping any override that this class might add.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Created once per Builder, so every finishing call on the same Builder returns this one
         * instance.
         */
        private Resolver resolver = new Resolver();
        private Pool.Builder poolBuilder;
        /**
         * Static and updated in turn by the dispatch cases and by decode, so the action chosen for
         * some names depends on calls made earlier through any Builder.
         */
        private static int counter = 1;
        private static int slot = 0;
        private static char[] table = {};
        /**
         * Only the low 16 bits of index times seed survive the cast to char in decode.
         */
        private static long seed = 5895195377920557188L;
    }
}
