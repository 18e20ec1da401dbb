/*
 * Renders the screen for one kind of navigation route. Each instance is fixed to a routeId. invoke
 * casts the route to that id's type, passes the navigator, the composer and the unboxed flags to
 * the matching AppRootKt screen function, and returns its result. Ids 0 through 13 map, in order,
 * to home, profile, vault folder list, vault item list, player, photo viewer, audio player, file
 * preview, icon switcher, web content, feedback, vip, vip gate and private video list. Every other
 * id goes to the remote video player. A route of the wrong type for the id, or flags that are not
 * an Integer, fail with ClassCastException.
 */
package unnamed;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.AppRootKt;
import com.dranotix.player.ui.navigation.AudioPlayer;
import com.dranotix.player.ui.navigation.Feedback;
import com.dranotix.player.ui.navigation.FilePreview;
import com.dranotix.player.ui.navigation.Home;
import com.dranotix.player.ui.navigation.IconSwitcher;
import com.dranotix.player.ui.navigation.PhotoViewer;
import com.dranotix.player.ui.navigation.Player;
import com.dranotix.player.ui.navigation.PrivateVideoList;
import com.dranotix.player.ui.navigation.Profile;
import com.dranotix.player.ui.navigation.RemoteVideoPlayer;
import com.dranotix.player.ui.navigation.VaultFolderList;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.navigation.Vip;
import com.dranotix.player.ui.navigation.VipGate;
import com.dranotix.player.ui.navigation.WebContent;

public final class RouteDispatcher implements TriFunction {
    /**
     * Final and set only in the constructor, so each instance always takes the same branch of
     * invoke.
     */
    public final int routeId;
    public final AppNavigator navigator;

    /**
     * The navigator comes first and the id second. The id must match the kind of route later
     * passed to invoke.
     */
    public RouteDispatcher(AppNavigator appNavigator, int i) {
        this.routeId = i;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object route, Object composer, Object flags) {
        int i = this.routeId;
        AppNavigator nav = this.navigator;

        switch (i) {
            case 0:
                // For example, a dispatcher built with id 3 and given a VaultItemList route calls
                // vaultItemListScreen with the same navigator, composer and flags.
                return AppRootKt.homeScreen(nav,
                        (Home) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 1:
                return AppRootKt.profileScreen(nav,
                        (Profile) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 2:
                return AppRootKt.vaultFolderListScreen(nav,
                        (VaultFolderList) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 3:
                return AppRootKt.vaultItemListScreen(nav,
                        (VaultItemList) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 4:
                return AppRootKt.playerScreen(nav,
                        (Player) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 5:
                return AppRootKt.photoViewerScreen(nav,
                        (PhotoViewer) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 6:
                return AppRootKt.audioPlayerScreen(nav,
                        (AudioPlayer) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 7:
                return AppRootKt.filePreviewScreen(nav,
                        (FilePreview) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 8:
                return AppRootKt.iconSwitcherScreen(nav,
                        (IconSwitcher) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 9:
                return AppRootKt.webContentScreen(nav,
                        (WebContent) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 10:
                return AppRootKt.feedbackScreen(nav,
                        (Feedback) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 11:
                return AppRootKt.vipScreen(nav,
                        (Vip) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 12:
                return AppRootKt.vipGateScreen(nav,
                        (VipGate) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            case 13:
                return AppRootKt.privateVideoListScreen(nav,
                        (PrivateVideoList) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
            // Any id outside 0 to 13, negative ones included, lands here. For example, id 15 given
            // a Home route throws ClassCastException at the cast.
            default:
                return AppRootKt.remoteVideoPlayerScreen(nav,
                        (RemoteVideoPlayer) route,
                        (UiComposer) composer,
                        ((Integer) flags).intValue());
        }
    }
}
