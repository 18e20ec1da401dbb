package unnamed

/**
 * The launcher icons the user can choose between: each is an `<activity-alias>` of the manifest,
 * enabled while chosen and disabled otherwise. The first entry is the one the manifest enables.
 */
enum class IconAlias(@JvmField val componentName: String) {
    DEFAULT("com.dranotix.player.MainActivity")
}
