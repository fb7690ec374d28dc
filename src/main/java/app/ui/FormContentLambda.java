/*
 * Supplies the bodies of the composable slots of a project, budget and session form, chosen by
 * variant and all built on one MutableState. Most variants read the state to decide what to draw:
 * a dialog title, a dropdown's trailing arrow, a play or stop icon, or the text of a budget field.
 * Other variants build a click or change handler around the same state. They keep it in the
 * composer's remembered slot so later recompositions reuse it, and pass it to a button, a
 * clickable icon or a text field. The play and stop vectors are built once and then kept in static
 * fields shared by every instance.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import foundation.Clicks;
import graphics.Colors;
import graphics.VectorBuilder;
import layout.Sizes;
import material.Buttons;
import material.IconViews;
import material.Menus;
import material.TextFields;
import material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.db.Project;
import app.db.SavedProject;
import app.handlers.ValueChangeHandler;
import app.session.RunningSession;

import java.util.ArrayList;

public final class FormContentLambda implements Function2 {

        /**
         * Selects the branch in invoke; values 0 to 11 have their own case, and any other value
         * falls to the default clickable date icon.
         */
        public final int variant;
        /**
         * Its value type depends on the variant: a Project or SavedProject for the titles, a
         * Boolean for the trailing icons, a RunningSession for the play/stop icon and a String for
         * the budget field. The handler variants only hand it to the handler they build.
         */
        public final MutableState state;
        // The play and stop icons, built on first use.
        private static ImageVector playArrowIcon;
        private static ImageVector stopIcon;

    public FormContentLambda(MutableState state, int variant) {

        this.variant = variant;
        this.state = state;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
          // Shared by the branches below: the plain modifier is the base for the clickable date
          // icons, and the empty marker is what rememberedValue returns for a slot that has never
          // been written.
          Modifier modifier = Modifier.Companion;
          Object composerEmptyType = Composer.Companion.getEmpty();



        switch (this.variant) {
                // Variant 0 is a text button whose click runs a ValueChangeHandler built around
                // the state with code 4, labelled by ProjectFormLabels.
                case 0: {
                         Composer composer = (Composer) obj;
    
                         int intValue = ((Number) obj2).intValue();
    
                        // Low two bits equal to 2 means no parameter changed; only then may
                        // skipToGroupEnd skip the group instead of recomposing.
                        if ((intValue & 3) == 2 && composer.getSkipping()) {

                             composer.skipToGroupEnd();

                        } else {
                              MutableState adState = this.state;
                              // The replace group scopes the remembered slot to this call site, so
                              // the value read next is the one stored here on an earlier pass.
                              composer.startReplaceGroup(5004770);
                            Object cached = composer.rememberedValue();
                            // An empty slot means this is the first composition at this position;
                            // only then is the handler built and written back.
                            if (cached == composerEmptyType) {
                                cached = new ValueChangeHandler(adState, 4);

                                // Written only on the first pass; each later recomposition finds
                                // the same handler in the slot, so the button keeps one instance
                                // instead of getting a new object per pass.
                                composer.updateRememberedValue(cached);
                            }
                             Function0 action = (Function0) cached;
                             
                             // Closes the group opened by startReplaceGroup; dropping either call leaves the
                             // composer's group stack unbalanced.
                             composer.endReplaceGroup();
                            Buttons.textButton(action, null, false, null, null, null, ProjectFormLabels.textButtonContent, composer, 805306374, 510);
                        }

                        return Unit.INSTANCE;
                }
                    // Variant 1 follows the same remember pattern as variant 0, but with handler
                    // code 5 and the secondary button label.
                    case 1: {
                               Composer composer = (Composer) obj;
        
                             int intValue = ((Number) obj2).intValue();

                         if ((intValue & 3) == 2 && composer.getSkipping()) {

                             composer.skipToGroupEnd();

                         } else {
                             MutableState adState = this.state;
                              composer.startReplaceGroup(5004770);
                             Object cached = composer.rememberedValue();

                              if (cached == composerEmptyType) {
                                  cached = new ValueChangeHandler(adState, 5
    );


                                composer.updateRememberedValue(cached);

                             }
                             Function0 action = (Function0) cached;
                              composer.endReplaceGroup();
                               Buttons.textButton(action, null, false, null, null, null, ProjectFormLabels.secondaryButtonContent, composer, 805306374, 510);


                        }
                        return Unit.INSTANCE;
                    }
                     case 2: {
                         Composer composer = (Composer) obj;

                          int intValue = ((Number) obj2).intValue();

                           if ((intValue & 3) == 2 && composer.getSkipping()) {


                               composer.skipToGroupEnd();

                         } else {
                             MutableState adState = this.state;


                             // Variant 2 titles the project dialog: a null Project means a new
                             // one, so it shows "New Project", and any stored project gives "Edit
                             // Project".
                             Texts.text((Project) adState.getValue() == null ? "New Project" : "Edit Project", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                         }
                       return Unit.INSTANCE;
                     }
                     // Variants 3, 7, 8 and 11 behave the same: each casts the state to Boolean
                     // and passes it to the dropdown trailing icon, so the state must hold a
                     // Boolean for them.
                     case 3: {
                         Composer composer = (Composer) obj;
                         int intValue = ((Number) obj2).intValue();
                         if ((intValue & 3) == 2 && composer.getSkipping()) {

                             composer.skipToGroupEnd();

                         } else {
                             MutableState adState = this.state;
                             Boolean bool = (Boolean) adState.getValue();

                             Menus.trailingIcon(bool, null, composer, 0);
                         }

                          return Unit.INSTANCE;
                     }
                     // Variant 4 shows the date-range icon as a click target, described as "Pick
                     // date"; a tap runs the remembered ValueChangeHandler built with code 8.
                     case 4: {

                         Composer composer = (Composer) obj;

                         int intValue = ((Number) obj2).intValue();
                          if ((intValue & 3) == 2 && composer.getSkipping()) {

                            composer.skipToGroupEnd();
                         } else {
                              MutableState adState = this.state;
                             ImageVector icon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
                               composer.startReplaceGroup(5004770);
                             Object cached = composer.rememberedValue();

                               if (cached == composerEmptyType) {
                                  cached = new ValueChangeHandler(adState, 8);
                                   composer.updateRememberedValue(cached);

                              }

                              Function0 action = (Function0) cached;
                             composer.endReplaceGroup();
                                IconViews.icon(icon, "Pick date", Clicks.clickable(modifier, false, null, action, 7), 0L, composer, 48, 8);
                       }
                     return Unit.INSTANCE;
                     }
                    // Variant 5 is a floating action button whose click runs a remembered
                    // ValueChangeHandler with code 11.
                    case 5: {
                        Composer composer = (Composer) obj;



                        int intValue = ((Number) obj2).intValue();
                        // Same skip test as the other cases with the condition inverted, so
                        // skipToGroupEnd now sits in the else branch.
                        if ((intValue & 3) != 2 || !composer.getSkipping()) {



                               MutableState adState = this.state;
                             composer.startReplaceGroup(5004770);
                              Object cached = composer.rememberedValue();


                               if (cached == composerEmptyType) {
                                  cached = new ValueChangeHandler(adState, 11);




                                 composer.updateRememberedValue(cached);

                              }




                               Function0 action = (Function0) cached;

                             composer.endReplaceGroup();

                              // The content lambda is fixed, so the button's look never depends on
                              // the state; only the remembered handler is tied to it.
                              Buttons.floatingActionButton(action, null, null, 0L, 0L, null, ClientFormLabels.actionButtonContent, composer, 12582918, 126);


                        } else {


                             composer.skipToGroupEnd();

                       }
                         return Unit.INSTANCE;


                    }

                    // Variant 6 picks its icon from the session state: null, meaning no running
                    // session, gives the play arrow, and any RunningSession gives the stop square,
                    // both tinted white.
                    case 6: {

                          Composer composer = (Composer) obj;
                        int intValue = ((Number) obj2).intValue();

                          if ((intValue & 3) == 2 && composer.getSkipping()) {

                            composer.skipToGroupEnd();

                         } else {
                            MutableState adState = this.state;


                             ImageVector icon;

                              if ((RunningSession) adState.getValue() == null) {

                                 // The vector is built only the first time it is needed; later
                                 // calls from any instance reuse the static copy.
                                 icon = playArrowIcon;

                                 if (icon == null) {
                                       // The viewport is 24 by 24 and the path is a triangle: move
                                       // to (8,5), go down 14 to (8,19), then by (11,-7) to
                                       // (19,12), and close back to (8,5).
                                       VectorBuilder builder = new VectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                                                            Brush fill = VectorBuilder.solidFill(Colors.black);
                                     // The capacity only sizes the list; the path itself has four
                                     // nodes.
                                     ArrayList arrayList = new ArrayList(32);

                                      arrayList.add(new PathNode.MoveTo(8.0f, 5.0f));
                                      arrayList.add(new PathNode.RelativeVerticalTo(14.0f));
                                      arrayList.add(new PathNode.RelativeLineTo(11.0f, -7.0f));


                                     arrayList.add(PathNode.Close.INSTANCE);
                                      VectorBuilder.addPath(builder, arrayList, fill);
                                      icon = builder.build();
                                     playArrowIcon = icon;
                                }

                             } else {

                                  icon = stopIcon;
                                 if (icon == null) {

                                    // Same 24 by 24 viewport, tracing a 12 by 12 square: from
                                    // (6,6) right to (18,6), down to (18,18), left to x = 6 at
                                    // (6,18), then close back to (6,6).
                                    VectorBuilder builder = new VectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                                                        Brush fill = VectorBuilder.solidFill(Colors.black);

                                    ArrayList arrayList2 = new ArrayList(32);

                                    arrayList2.add(new PathNode.MoveTo(6.0f, 6.0f));
                                     arrayList2.add(new PathNode.RelativeHorizontalTo(12.0f));
                                     arrayList2.add(new PathNode.RelativeVerticalTo(12.0f));
                                      arrayList2.add(new PathNode.HorizontalTo(6.0f));


                                    arrayList2.add(PathNode.Close.INSTANCE);

                                    VectorBuilder.addPath(builder, arrayList2, fill);
                                      icon = builder.build();
                                       // Cached so later renders while a session runs skip the
                                       // rebuild.
                                       stopIcon = icon;
                                   }
                              }



                             // Each branch above ends with a non-null icon, cached or newly built,
                             // so this call always receives one.
                             IconViews.icon(icon, null, null, Colors.white, composer, 3120, 4);


                    }
                        return Unit.INSTANCE;

                    }
                     case 7: {
                       Composer composer = (Composer) obj;
                        int intValue = ((Number) obj2).intValue();
                            if ((intValue & 3) == 2 && composer.getSkipping()) {

                               composer.skipToGroupEnd();


                          }

                         else {
                              MutableState adState = this.state;
                              Boolean bool = (Boolean) adState.getValue();



                            Menus.trailingIcon(bool, null, composer, 0);

                        }
                        return Unit.INSTANCE;

                    }


                  case 8: {
                          Composer composer = (Composer) obj;
                           int intValue = ((Number) obj2).intValue();

                         if ((intValue & 3) == 2 && composer.getSkipping()) {

                            composer.skipToGroupEnd();



                        } else {
                          MutableState adState = this.state;
                              Boolean bool = (Boolean) adState.getValue();

                            Menus.trailingIcon(bool, null, composer, 0);



                     }
                              return Unit.INSTANCE;

                 }

                // Variant 9 is the budget text field. The state holds the current string, and a
                // remembered FieldUpdater built on the same state with code 21 is the change
                // callback.
                case 9: {
                     Composer composer = (Composer) obj;
                            int intValue = ((Number) obj2).intValue();
                       if ((intValue & 3) == 2 && composer.getSkipping()) {

                                composer.skipToGroupEnd();



                          } else {
                             MutableState adState = this.state;

                              String str = (String) adState.getValue();
                              Modifier fillWidth = Sizes.fillMaxWidth;
                              composer.startReplaceGroup(5004770);
                              Object cached = composer.rememberedValue();
                              if (cached == composerEmptyType) {
                                  // Unlike the click handlers, this one is read as Function1,
                                  // since the text field passes the new text to it.
                                  cached = new FieldUpdater(adState, 21);
                                  composer.updateRememberedValue(cached);
                              }
                              Function1 onValueChange = (Function1) cached;
                              composer.endReplaceGroup();



                             // The field spans the full width and takes its label from
                             // BudgetFormLabels.
                             TextFields.outlinedTextField(str, onValueChange, fillWidth, false, false, null, BudgetFormLabels.fieldLabel, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                       }

                       return Unit.INSTANCE;

                  }


                case 10: {
                        Composer composer = (Composer) obj;
                         int intValue = ((Number) obj2).intValue();

                        if ((intValue & 3) == 2 && composer.getSkipping()) {

                           composer.skipToGroupEnd();

                      } else{

                            MutableState adState = this.state;


                              // Variant 10 titles the template dialog: a null SavedProject gives
                              // "New Template", and any template gives "Edit Template".
                              Texts.text((SavedProject) adState.getValue() == null ? "New Template" : "Edit Template", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                         }

                        return Unit.INSTANCE;

                  }
                   case 11: {
                        Composer composer = (Composer) obj;
                       int intValue = ((Number) obj2).intValue();

                         if ((intValue & 3) == 2 && composer.getSkipping()) {

                               composer.skipToGroupEnd();


                         }else {

                              MutableState adState = this.state;


                               Boolean bool = (Boolean) adState.getValue();

                           Menus.trailingIcon(bool, null, composer, 0);

                        }

                          return Unit.INSTANCE;

                  }
                   // The default case draws the same clickable date icon as variant 4, but its
                   // handler is built with code 23, so it acts apart from variant 4's handler.
                   default: {
                           Composer composer = (Composer) obj;


                         int intValue = ((Number) obj2).intValue();

                          if ((intValue & 3) == 2 && composer.getSkipping()) {

                            composer.skipToGroupEnd();

                    } else{

                          MutableState adState = this.state;

                            ImageVector icon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);

                          composer.startReplaceGroup(5004770);

                             Object cached = composer.rememberedValue();

                         if (cached == composerEmptyType) {

                                  cached = new ValueChangeHandler(adState, 23);

                                  composer.updateRememberedValue(cached);


                           }
                           Function0 action = (Function0) cached;

                         composer.endReplaceGroup();
                              IconViews.icon(icon, "Pick date", Clicks.clickable(modifier, false, null, action, 7), 0L, composer, 48, 8);
                       }

                        return Unit.INSTANCE;
                   }

                 }
}
}
