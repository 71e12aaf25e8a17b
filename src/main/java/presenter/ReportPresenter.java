package presenter;

import block.BlockManager;

/**
 * Spreads a block or unblock that the server accepted to the rest of the app.
 */
public class ReportPresenter {

    public void updateBlockState(String userId, Boolean blocked) {
        BlockManager.getInstance().setBlocked(userId, blocked);
    }
}
