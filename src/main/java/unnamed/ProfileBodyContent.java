package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dranotix.player.ui.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The profile page's body inside its surface (ProfileComponents.ProfileContent): the states and the strings resolved
 * there, drawn by ProfileBodyKt.ProfileBody. Reads the states only when the body runs.
 */
public final class ProfileBodyContent implements Function2<Composer, Integer, Unit> {
    private final State<MemberCardState> avatar;
    private final Context context;
    private final String toastMsg;
    private final AppNavigator navigator;
    private final String userAgreementUrl;
    private final String userAgreementTitle;
    private final String privacyPolicyUrl;
    private final String privacyPolicyTitle;
    private final State<NameState> name;
    private final State<Boolean> status;

    public ProfileBodyContent(State<MemberCardState> avatar, Context context, String toastMsg, AppNavigator navigator, String userAgreementUrl,
            String userAgreementTitle, String privacyPolicyUrl, String privacyPolicyTitle, State<NameState> name, State<Boolean> status) {
        this.avatar = avatar;
        this.context = context;
        this.toastMsg = toastMsg;
        this.navigator = navigator;
        this.userAgreementUrl = userAgreementUrl;
        this.userAgreementTitle = userAgreementTitle;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.privacyPolicyTitle = privacyPolicyTitle;
        this.name = name;
        this.status = status;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Same skip test as every composable lambda body: only 2 in the low two bits may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProfileBodyKt.ProfileBody(this.name.getValue().getName(), this.status.getValue(), this.avatar.getValue(), this.context, this.toastMsg, this.navigator,
                    this.userAgreementUrl, this.userAgreementTitle, this.privacyPolicyUrl, this.privacyPolicyTitle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
