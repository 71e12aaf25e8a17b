package kr.co.weltalio.amasia.model;

/**
 * The member list of "account/user_list/...". No caller reads its fields yet.
 */
public class RecommendUserListModel {
}
