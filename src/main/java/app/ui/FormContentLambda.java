package app.ui;

import N.M0_2;
import N.R0_2;
import N.W1_2;
import N.m1_2;
import N.q0_2;
import N.q1_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.db.Project;
import app.db.SavedProject;
import app.handlers.ValueChangeHandler;
import app.model.Account;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

/**
 * Composable content lambda whose body is picked by variant; each case reads the single captured
 * state and emits one piece of form UI.
 */
public final class FormContentLambda implements Function2 {

        public final int variant;
        public final MutableState state;

    public FormContentLambda(MutableState state, int variant) {

        this.variant = variant;
        this.state = state;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
          c0.o modifier = c0.o.a;
          Q.S_2 composerEmptyType = Q.k_2.a;



        // Every case starts by skipping when the changed bits say nothing changed and the composer
        // allows skipping.
        switch (this.variant) {
                case 0: {
                         Q.o composer = (Q.o) obj;
    
                         int intValue = ((Number) obj2).intValue();
    
                        // Low two bits equal to 2 means no parameter changed; only then may
                        // composer.N() skip the group instead of recomposing.
                        if ((intValue & 3) == 2 && composer.x()) {

                             composer.N();

                        } else {
                              MutableState adState = this.state;
                              // The handler is created once and stored in the composer slot, so
                              // recompositions reuse the same instance rather than allocating a
                              // new click action.
                              composer.S(5004770);
                            Object cached = composer.H();
                            // An empty slot means this is the first composition at this position;
                            // only then is the handler built and written back with d0.
                            if (cached == composerEmptyType) {
                                // The integer picks which behaviour of ValueChangeHandler runs
                                // against the captured state.
                                cached = new ValueChangeHandler(adState, 4);

                                composer.d0(cached);
                            }
                             Function0 action = (Function0) cached;
                             
                             // Closes the group opened by S; dropping either call leaves the
                             // composer's group stack unbalanced.
                             composer.p(false);
                            q1_2.h(action, null, false, null, null, null, ProjectFormLabels.textButtonContent, composer, 805306374, 510);
                        }

                        return Unit.INSTANCE;
                }
                    case 1: {
                               Q.o composer = (Q.o) obj;
        
                             int intValue = ((Number) obj2).intValue();

                         if ((intValue & 3) == 2 && composer.x()) {

                             composer.N();

                         } else {
                             MutableState adState = this.state;
                              composer.S(5004770);
                             Object cached = composer.H();

                              if (cached == composerEmptyType) {
                                  cached = new ValueChangeHandler(adState, 5
    );


                                composer.d0(cached);

                             }
                             Function0 action = (Function0) cached;
                              composer.p(false);
                               q1_2.h(action, null, false, null, null, null, ProjectFormLabels.secondaryButtonContent, composer, 805306374, 510);


                        }
                        return Unit.INSTANCE;
                    }
                     case 2: {
                         Q.o composer = (Q.o) obj;

                          int intValue = ((Number) obj2).intValue();

                           if ((intValue & 3) == 2 && composer.x()) {


                               composer.N();

                         } else {
                             MutableState adState = this.state;


                             // A null value in the state means there is no existing project, so
                             // the title reads "New Project"; anything else is treated as an edit.
                             W1_2.b((Project) adState.getValue() == null ? "New Project" : "Edit Project", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                         }
                       return Unit.INSTANCE;
                     }
                     case 3: {
                         Q.o composer = (Q.o) obj;
                         int intValue = ((Number) obj2).intValue();
                         if ((intValue & 3) == 2 && composer.x()) {

                             composer.N();

                         } else {
                             MutableState adState = this.state;
                             // The cast fails if the captured state holds something other than a
                             // Boolean; a null value is passed through unchanged.
                             Boolean bool = (Boolean) adState.getValue();

                             q0_2.a.a(bool, null, composer, 0);
                         }

                          return Unit.INSTANCE;
                     }
                     case 4: {

                         Q.o composer = (Q.o) obj;

                         int intValue = ((Number) obj2).intValue();
                          if ((intValue & 3) == 2 && composer.x()) {

                            composer.N();
                         } else {
                              MutableState adState = this.state;
                             // The icon is fetched again on each composition; only the click
                             // action is cached.
                             p0.f_2 icon = E2.f_2.F();
                               composer.S(5004770);
                             Object cached = composer.H();

                               if (cached == composerEmptyType) {
                                  cached = new ValueChangeHandler(adState, 8);
                                   composer.d0(cached);

                              }

                              Function0 action = (Function0) cached;
                             composer.p(false);
                                // The click handler is attached through the modifier rather than a
                                // button, so the icon itself is the tap target.
                                R0_2.b(icon, "Pick date", androidx.compose.foundation.a_2.d(modifier, false, null, action, 7), 0L, composer, 48, 8);
                       }
                     return Unit.INSTANCE;
                     }
                    case 5: {
                        Q.o composer = (Q.o) obj;



                        int intValue = ((Number) obj2).intValue();
                        // Same skip test as the other cases with the condition inverted, so
                        // composer.N() now sits in the else branch.
                        if ((intValue & 3) != 2 || !composer.x()) {



                               MutableState adState = this.state;
                             composer.S(5004770);
                              Object cached = composer.H();


                               if (cached == composerEmptyType) {
                                  cached = new ValueChangeHandler(adState, 11);




                                 composer.d0(cached);

                              }




                               Function0 action = (Function0) cached;

                             composer.p(false);

                              M0_2.a(action, null, null, 0L, 0L, null, ClientFormLabels.actionButtonContent, composer, 12582918, 126);


                        } else {


                             composer.N();

                       }
                         return Unit.INSTANCE;


                    }

                    case 6: {

                          Q.o composer = (Q.o) obj;
                        int intValue = ((Number) obj2).intValue();

                          if ((intValue & 3) == 2 && composer.x()) {

                            composer.N();

                         } else {
                            MutableState adState = this.state;


                             p0.f_2 icon;

                              // A null account shows the play icon and any account shows the stop
                              // icon.
                              if ((Account) adState.getValue() == null) {

                                 // Each icon is built the first time it is needed and kept in a
                                 // static field, so later compositions reuse it.
                                 icon = S4.a_2.a;

                                 if (icon == null) {
                                       p0.e_2 builder = new p0.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                       int fillType = p0.H_2.a;
                                     j0.J_2 fill = new j0.J_2(j0.q_2.b);
                                     ArrayList arrayList = new ArrayList(32);

                                      // Path on a 24 by 24 viewport: move to (8,5), vertical line
                                      // to 14, a relative line of (11,-7), then close, which forms
                                      // the triangle.
                                      arrayList.add(new p0.n_2(8.0f, 5.0f));
                                      arrayList.add(new p0.z_2(14.0f));
                                      arrayList.add(new p0.u_2(11.0f, -7.0f));


                                     arrayList.add(p0.j_2.c);
                                      p0.e_2.a(builder, arrayList, fill);
                                      icon = builder.b();
                                     S4.a_2.a = icon;
                                }

                             } else {

                                  icon = a.a_2.a;
                                 if (icon == null) {

                                    p0.e_2 builder = new p0.e_2("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int fillType = p0.H_2.a;
                                    j0.J_2 fill = new j0.J_2(j0.q_2.b);

                                    ArrayList arrayList2 = new ArrayList(32);

                                    // Square from (6,6): horizontal line to 12, vertical to 12,
                                    // horizontal back to 6, then close.
                                    arrayList2.add(new p0.n_2(6.0f, 6.0f));
                                     arrayList2.add(new p0.t_2(12.0f));
                                     arrayList2.add(new p0.z_2(12.0f));
                                      arrayList2.add(new p0.l_2(6.0f));


                                    arrayList2.add(p0.j_2.c);

                                    p0.e_2.a(builder, arrayList2, fill);
                                      icon = builder.b();
                                       a.a_2.a = icon;
                                   }
                              }



                             // Neither icon carries a content description.
                             R0_2.b(icon, null, null, j0.q_2.c, composer, 3120, 4);


                    }
                        return Unit.INSTANCE;

                    }
                     case 7: {
                       Q.o composer = (Q.o) obj;
                        int intValue = ((Number) obj2).intValue();
                            if ((intValue & 3) == 2 && composer.x()) {

                               composer.N();


                          }

                         else {
                              MutableState adState = this.state;
                              Boolean bool = (Boolean) adState.getValue();



                            q0_2.a.a(bool, null, composer, 0);

                        }
                        return Unit.INSTANCE;

                    }


                  case 8: {
                          Q.o composer = (Q.o) obj;
                           int intValue = ((Number) obj2).intValue();

                         if ((intValue & 3) == 2 && composer.x()) {

                            composer.N();



                        } else {
                          MutableState adState = this.state;
                              Boolean bool = (Boolean) adState.getValue();

                            q0_2.a.a(bool, null, composer, 0);



                     }
                              return Unit.INSTANCE;

                 }

                case 9: {
                     Q.o composer = (Q.o) obj;
                            int intValue = ((Number) obj2).intValue();
                       if ((intValue & 3) == 2 && composer.x()) {

                                composer.N();



                          } else {
                             MutableState adState = this.state;

                              String str = (String) adState.getValue();
                              // The text field fills the available width.
                              FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                              composer.S(5004770);
                              Object cached = composer.H();
                              if (cached == composerEmptyType) {
                                  // Cached the same way as the click handlers; here it is a
                                  // one-argument callback that writes typed text back to the
                                  // state.
                                  cached = new FieldUpdater(adState, 21);
                                  composer.d0(cached);
                              }
                              Function1 onValueChange = (Function1) cached;
                              composer.p(false);



                             m1_2.a(str, onValueChange, fillWidth, false, false, null, BudgetFormLabels.fieldLabel, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                       }

                       return Unit.INSTANCE;

                  }


                case 10: {
                        Q.o composer = (Q.o) obj;
                         int intValue = ((Number) obj2).intValue();

                        if ((intValue & 3) == 2 && composer.x()) {

                           composer.N();

                      } else{

                            MutableState adState = this.state;


                              // A null value in the state means a new template; anything else is
                              // treated as an edit.
                              W1_2.b((SavedProject) adState.getValue() == null ? "New Template" : "Edit Template", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                         }

                        return Unit.INSTANCE;

                  }
                   case 11: {
                        Q.o composer = (Q.o) obj;
                       int intValue = ((Number) obj2).intValue();

                         if ((intValue & 3) == 2 && composer.x()) {

                               composer.N();


                         }else {

                              MutableState adState = this.state;


                               Boolean bool = (Boolean) adState.getValue();

                           q0_2.a.a(bool, null, composer, 0);

                        }

                          return Unit.INSTANCE;

                  }
                   default: {
                           Q.o composer = (Q.o) obj;


                         int intValue = ((Number) obj2).intValue();

                          if ((intValue & 3) == 2 && composer.x()) {

                            composer.N();

                    } else{

                          MutableState adState = this.state;

                            p0.f_2 icon = E2.f_2.F();

                          composer.S(5004770);

                             Object cached = composer.H();

                         if (cached == composerEmptyType) {

                                  cached = new ValueChangeHandler(adState, 23);

                                  composer.d0(cached);


                           }
                           Function0 action = (Function0) cached;

                         composer.p(false);
                              // Same date-picker icon as case 4, but wired to handler behaviour
                              // 23.
                              R0_2.b(icon, "Pick date", androidx.compose.foundation.a_2.d(modifier, false, null, action, 7), 0L, composer, 48, 8);
                       }

                        return Unit.INSTANCE;
                   }

                 }
}
}
