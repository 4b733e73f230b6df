package app.view;

import accessibility.AccessibilityAction;
import accessibility.SemanticsBuilder;
import semantics.ProgressAction;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

public abstract class SemanticsActions {
    /**
     * Adds the set-progress action, labelled with the progress action's label, only for eligible
     * nodes that carry a progress property.
     */
    public static final void addSetProgressAction(SemanticsBuilder semanticsBuilder, SemanticsNode semanticsNode) {
        ProgressAction progressAction;
        if (SemanticsChecks.isEligible(semanticsNode) && (progressAction = (ProgressAction) semanticsNode.config.props.get(SemanticsProperties.progressKey)) != null) {
            semanticsBuilder.add(new AccessibilityAction(null, android.R.id.accessibilityActionSetProgress, progressAction.action, null));
        }
    }
}
