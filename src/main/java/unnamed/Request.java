/*
 * Zero-argument callback that runs one of several UI actions chosen by kind. first, second and
 * third hold that action's inputs, and their types depend on kind. The actions cover deleting
 * vault media or folders, picking files to import, navigating back or to a key, choosing a payment
 * option, switching the app icon, seeking a player and opening a stored file in another app. Most
 * actions read Compose state inside invoke rather than at construction, so they act on the latest
 * values. Every path returns UnitValue.INSTANCE except the import picker's unmatched branch, which
 * returns null.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.room.BaseRoomConnectionManager;

import com.dranotix.player.data.remote.api.PayOption;
import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.navigation.AppNavKey;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.Vip;
import com.dranotix.player.ui.vault.VaultFolderListViewModel;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final /* synthetic */ class Request implements Function0 {
    /**
     * Selects the action in invoke; any value without its own case, such as 0 to 3 or 9 to 12,
     * runs the vault-delete action.
     */
    public final /* synthetic */ int kind;
    /**
     * Each case casts first, second and third to the types it expects, so passing inputs that do
     * not fit the chosen kind throws ClassCastException.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ Request(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Asks the system to delete the media uris left by the last successful operation, or
            // shows a toast when no such request can be made.
            default: {
                final VaultItemListViewModel vaultItemListViewModel = (VaultItemListViewModel) this.first;
                final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) this.second;
                final Context context = (Context) this.third;
                final MutableStateFlow state = vaultItemListViewModel.state;
                // Only a SuccessState operation carries uris; any other operation, including null,
                // leads to an empty list.
                final LoadState action = ((VaultItemUiState) state.getValue()).operation;
                final SuccessState completed;
                if (action instanceof SuccessState) {
                    completed = (SuccessState) action;
                } else {
                    completed = null;
                }
                final List uris;
                if (completed != null) {
                    uris = completed.uris;
                } else {
                    uris = null;
                }
                final List list = uris == null ? EmptyItems.INSTANCE : uris;
                // compareAndSet is retried with a freshly read value until no other writer changed
                // the state in between, so concurrent updates are not overwritten.
                Object value;
                // clear the pending action before asking for the delete confirmation
                while (!state.compareAndSet(value = state.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, false, null, null, NoAction.INSTANCE, 31))) {}
                // The state reset above runs before this check, so it happens even when no delete
                // request is sent.
                final IntentSender sender;
                // MediaStore.createDeleteRequest exists only from API 30, and an empty list has
                // nothing to delete, so both cases skip the request.
                if (list.isEmpty() || Build.VERSION.SDK_INT < 30) {
                    sender = null;
                } else {
                    sender = MediaStore.createDeleteRequest(vaultItemListViewModel.context.getContentResolver(), list).getIntentSender();
                }
                // A null sender, whether it comes from an older API level or from having no uris,
                // falls back to a long toast saying the deletion is unsupported.
                if (sender != null) {
                    resultLauncher.launch(new IntentSenderRequest(sender, null, 0, 0));
                } else {
                    Toast.makeText(context, context.getString(AppStrings.vault_delete_original_unsupported), Toast.LENGTH_LONG).show();
                }
                return UnitValue.INSTANCE;
            }
            // Back action: while selectionMode is set, it clears the selection instead of
            // navigating back.
            case 18: {
                final VaultItemListViewModel vaultItemListViewModel2 = (VaultItemListViewModel) this.first;
                final AppNavigator appNavigator = (AppNavigator) this.second;
                if (((VaultItemUiState) ((State) this.third).getValue()).selectionMode) {
                    vaultItemListViewModel2.clearSelection();
                } else {
                    appNavigator.goBack();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                final VaultItemListViewModel vaultItemListViewModel3 = (VaultItemListViewModel) this.first;
                // The result of CollectionOps.firstOrNull over selectedIds is stored before
                // clearSelection runs, so it is taken from the selection as it was.
                final State uiState = (State) this.second;
                ((MutableState) this.third).setValue((Long) CollectionOps.firstOrNull((Iterable) ((VaultItemUiState) uiState.getValue()).selectedIds));
                vaultItemListViewModel3.clearSelection();
                return UnitValue.INSTANCE;
            }
            // Launches the picker that matches the current folder's import type: the first
            // launcher gets one of two media filters, and the second gets an audio or any-type
            // MIME pattern.
            case 16: {
                final ActivityResultLauncher resultLauncher2 = (ActivityResultLauncher) this.first;
                final ActivityResultLauncher resultLauncher3 = (ActivityResultLauncher) this.second;
                final DownloadState importRequest = ((VaultItemUiState) ((State) this.third).getValue()).currentFolder;
                final FileKind importType;
                if (importRequest != null) {
                    importType = importRequest.type;
                } else {
                    importType = null;
                }
                final int branch;
                // A null current folder, or a folder with no type, gives -1, which launches
                // nothing but still returns UnitValue.INSTANCE.
                if (importType == null) {
                    branch = -1;
                } else {
                    // SwitchMapHolder converts the type's ordinal into the case numbers used
                    // below.
                    branch = SwitchMapHolder.$SwitchMap$unnamed$ImportType[importType.ordinal()];
                }
                switch (branch) {
                    case -1: {
                        break;
                    }
                    case 1: {
                        resultLauncher2.launch(PickRequests.build(FirstMediaFilter.INSTANCE));
                        break;
                    }
                    case 2: {
                        resultLauncher2.launch(PickRequests.build(SecondMediaFilter.INSTANCE));
                        break;
                    }
                    case 3: {
                        // The second launcher takes an array of MIME type patterns.
                        resultLauncher3.launch(new String[] { "audio/*" });
                        break;
                    }
                    case 4: {
                        resultLauncher3.launch(new String[] { "*/*" });
                        break;
                    }
                    // Any other mapped number is reported through ErrorLogger.noBranchMatched and
                    // returns null instead of UnitValue.INSTANCE.
                    default: {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Runs the given callback while the boolean state is true; otherwise it navigates
            // back.
            case 15: {
                final Function0 function0 = (Function0) this.first;
                final AppNavigator appNavigator2 = (AppNavigator) this.second;
                if ((boolean)((MutableState) this.third).getValue()) {
                    function0.invoke();
                } else {
                    appNavigator2.goBack();
                }
                return UnitValue.INSTANCE;
            }
            // Deletes the chosen folders only when the set is non-empty, then calls the callback
            // in every case, even for an empty set.
            case 14: {
                final VaultFolderListViewModel vaultFolderListViewModel = (VaultFolderListViewModel) this.first;
                final Function0 function2 = (Function0) this.second;
                final Set set = (Set) ((MutableState) this.third).getValue();
                if (!set.isEmpty()) {
                    vaultFolderListViewModel.deleteFolders(set);
                }
                function2.invoke();
                return UnitValue.INSTANCE;
            }
            // Passes the first option whose id equals the selected id to the callback; a null
            // selected id or no match calls nothing.
            case 13: {
                final ArrayList list3 = (ArrayList) this.first;
                final Function1 function3 = (Function1) this.second;
                final State selectedId = (State) this.third;
                Object selected = null;
                final int size = list3.size();
                // Example: for options with ids 3, 7 and 9, a selected id of 7 stops the loop at
                // the second item, and a selected id of 5 matches none.
                for (int i = 0; i < size; i++) {
                    final Object option = list3.get(i);
                    final long id = ((PayOption) option).id;
                    // The selected id is read from the state again on every pass of the loop.
                    final Long n = (Long) selectedId.getValue();
                    if (n != null && id == n.longValue()) {
                        selected = option;
                        break;
                    }
                }
                final PayOption payOption = (PayOption) selected;
                if (payOption != null) {
                    function3.invoke(payOption);
                }
                return UnitValue.INSTANCE;
            }
            // Starts a background task in the view model's scope only when the chosen alias
            // differs by reference from the current state flow value.
            case 8: {
                final IconSwitcherViewModel iconSwitcherViewModel = (IconSwitcherViewModel)this.first;
                final IconAlias themeChoice = (IconAlias)this.second;
                final MutableState mutableState6 = (MutableState)this.third;
                if (themeChoice != iconSwitcherViewModel.stateFlow.getValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(iconSwitcherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(iconSwitcherViewModel, themeChoice, null, 4));
                }
                // The mutable state is set to null whether or not a task was started.
                mutableState6.setValue(null);
                return UnitValue.INSTANCE;
            }
            // Navigates to the given key when the state is true; otherwise it navigates to
            // Vip.INSTANCE.
            case 7: {
                final AppNavigator appNavigator3 = (AppNavigator)this.first;
                final AppNavKey appNavKey = (AppNavKey)this.second;
                if ((Boolean)((State)this.third).getValue()) {
                    appNavigator3.navigate(appNavKey);
                } else {
                    appNavigator3.navigate(Vip.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                final ActivityResultLauncher resultLauncher4 = (ActivityResultLauncher)this.first;
                final FileOpenRequest fileOpenRequest = (FileOpenRequest)this.second;
                ((MutableState)this.third).setValue(false);
                // The flag is set to false before this launch, so it is already cleared when the
                // launcher opens with the file's original name.
                resultLauncher4.launch(fileOpenRequest.originalName);
                return UnitValue.INSTANCE;
            }
            // Seeks the player to the position in second, which Player.seekTo reads as
            // milliseconds, and then sets the flag to false.
            case 5: {
                ((Player)((ExoPlayer)this.first)).seekTo(((Number)this.second).longValue());
                ((MutableState)this.third).setValue(false);
                return UnitValue.INSTANCE;
            }
            // Opens a stored file in another app through a chooser; the flag is cleared first, and
            // a null request does nothing more.
            case 4: {
                final FileOpenRequest fileOpenRequest2 = (FileOpenRequest)this.first;
                final Context context2 = (Context)this.second;
                ((MutableState)this.third).setValue(false);
                if (fileOpenRequest2 != null) {
                    final File file = new File(fileOpenRequest2.storedPath);
                    boolean b4;
                    // A missing file counts as a failure and goes straight to the toast.
                    if (!file.exists()) {
                        b4 = false;
                    }
                    else {
                        // The authority is the package name plus .fileprovider, so a package a.b
                        // gives a.b.fileprovider. FileProvider.getUriForFile needs a provider
                        // registered under that authority, and this call sits outside the try
                        // below.
                        final Uri uriForFile = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);
                        final String e2 = fileOpenRequest2.mime;
                        final String s = !AbstractCalendar.isBlank(e2) ? e2 : "*/*";
                        final Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uriForFile, s);
                        intent.addFlags(1);
                        // Wrapping the view intent in a chooser makes the system show an app
                        // picker rather than going straight to a default app.
                        final Intent chooser = Intent.createChooser(intent, null);
                        chooser.addFlags(268435456);
                        Object a3;
                        // Any Throwable from startActivity, for example when no activity can
                        // handle the intent, becomes a Result failure instead of propagating.
                        try {
                            context2.startActivity(chooser);
                            a3 = UnitValue.INSTANCE;
                        }
                        catch (Throwable t) {
                            a3 = ResultKt.createFailure(t);
                        }
                        // b4 is true only when startActivity returned normally; a missing file or
                        // a failed start leaves it false and shows the short toast.
                        b4 = !(a3 instanceof Result.Failure);
                    }
                    if (!b4) {
                        Toast.makeText(context2, AppStrings.file_open_with_no_app, Toast.LENGTH_SHORT).show();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
