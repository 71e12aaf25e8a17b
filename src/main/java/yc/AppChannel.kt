/*
 * Lists each build flavor as a constant paired with its flavor name, so code can find the channel
 * whose flavorName equals BuildConfig.FLAVOR.
 */
package yc

/**
 * The app's build flavors; BuildConfig.FLAVOR holds one flavorName.
 */
enum class AppChannel(val flavorName: String) {
    /**
     * Constant names differ in case and spelling from their flavor names, so a lookup must compare
     * flavorName, not the enum's name().
     */
    AMASIA("amasia"),
    AMASIA_ONESTORE("amasiaOnestore"),
    AMASIA_Dev("amasiaDev"),
    DATEGLOBE("dateglobe"),
    GLOW("glow"),
    DAYTALK("daytalk"),
    DAYTALK_ONESTORE("daytalkOnestore"),
    AHING("ahing"),
    AHING_ONESTORE("ahingOnestore"),
    KMATE("kmate"),
    KMATE_ONESTORE("kmateOnestore"),
    HOBBY_TALK("hobbyTalk"),
    YEOBO("yeobo"),
    ILRANG("ilrang"),
    CHULUVS("chuluvs"),
    CHULUVS_ONESTORE("chuluvsOnestore"),
    LUVXI("luvxi"),
    GENTLE("gentle"),
    SOULSENSE("soulsense")
}
