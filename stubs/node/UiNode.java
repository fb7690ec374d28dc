// Adapter: the layout-node constructor and setters of androidx.compose.ui.node.ComposeUiNode (published for
// Layout's inline body, not callable from Kotlin) under the readable names the decompiled inline layout
// code uses.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiNode {
    private UiNode() {
    }

    public static final Function0<Object> factory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> measurePolicySetter =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> localMapSetter =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> keyHashSetter =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> modifierSetter =
            (Function2) ComposeUiNode.Companion.getSetModifier();
}
