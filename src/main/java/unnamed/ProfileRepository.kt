package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What ProfileViewModel takes. The profile's loading work (ViewModelContinuation) is not in the
 * tree, so nothing of this class is called yet.
 */
@Singleton
class ProfileRepository @Inject constructor()
