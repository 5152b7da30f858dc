// Stand-in for Minecraft 1.20.1's LootContext.
package net.minecraft;

public class class_47 {
    private final class_8567 parameters;

    class_47(class_8567 parameters) { this.parameters = parameters; }
    public boolean method_300(class_169<?> parameter) { return parameters.parameters().containsKey(parameter); }

    @SuppressWarnings("unchecked")
    public <T> T method_296(class_169<T> parameter) { return (T) parameters.parameters().get(parameter); }
    public class_3218 method_299() { return parameters.world(); }

    public static class class_48 {
        private final class_8567 parameters;

        public class_48(class_8567 parameters) { this.parameters = parameters; }
        /**
         * Ignores the random sequence id, which Minecraft uses to pick the context's random
         * source.
         */
        public class_47 method_309(class_2960 randomSequenceId) { return new class_47(parameters); }
    }
}
