package kr.co.weltalio.amasia.model;

/**
 * A block record, the result of "blocks/{userId}/{blockedUserId}/{gender}". No caller reads its
 * fields yet.
 */
public class BlockModel {
}
