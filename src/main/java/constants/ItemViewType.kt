package constants

/**
 * The kinds of row on the my-info tab; MyInfoAdapter uses their ordinals as view types.
 */
enum class ItemViewType {
    Profile,
    BottomMale,
    BottomFemale,
    Menu,
    Footer
}
