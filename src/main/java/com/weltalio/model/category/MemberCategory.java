package com.weltalio.model.category;

/**
 * One row of a member category list: a member or the "more" row.
 */
public interface MemberCategory {
}
