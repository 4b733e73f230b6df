package app.view;

import semantics.SemanticsNode;
import semantics.SemanticsProperties;

public abstract class SemanticsChecks {
    /** A node takes accessibility actions unless it is disabled. */
    public static boolean isEligible(SemanticsNode node) {
        return !node.config.props.containsKey(SemanticsProperties.disabledKey);
    }
}
