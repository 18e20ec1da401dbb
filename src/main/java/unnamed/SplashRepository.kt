package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What SplashViewModel takes. The splash work (SplashInit) is not in the tree, so nothing of this
 * class is called yet.
 */
@Singleton
class SplashRepository @Inject constructor()
