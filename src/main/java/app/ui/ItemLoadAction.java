/*
 * Click handler that selects a client record. In this order, it stores the record in one state,
 * clears a second, publishes the record's client id to the view model's selected-client flow and
 * sets a third state to false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.db.ClientRecord;
import app.invoice.SessionViewModel;

public final class ItemLoadAction implements Function0 {

    public final ClientRecord item;
    public final SessionViewModel viewModel;
    public final MutableState itemState;
     public final MutableState loadingState;
     public final MutableState pendingState;

    public ItemLoadAction(ClientRecord clientRecord, SessionViewModel sessionViewModel, MutableState itemState, MutableState loadingState, MutableState pendingState) {



         this.item = clientRecord;
         this.viewModel = sessionViewModel;


        this.itemState = itemState;


        this.loadingState = loadingState;
       this.pendingState = pendingState;
      }

     @Override
     public final Object invoke() {
         MutableState adState = this.itemState;
        ClientRecord clientRecord = this.item;
          adState.setValue(clientRecord);

         this.loadingState.setValue(null);

         // The id is passed on unchanged, null included.
         Integer num = clientRecord.clientId;
        MutableStateFlow mutableStateFlow = this.viewModel.selectedClientId;

         // getClass() throws NullPointerException if the flow is null, before setValue runs; the
         // two states above have already been written by then.
         mutableStateFlow.getClass();

         mutableStateFlow.setValue(num);

         this.pendingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
