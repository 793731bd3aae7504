/*
 * Checks the inventory list views over one item, TEA, priced at 12.5 per unit, with one godown.
 * The tests cover stock value, what each view drops for a missing godown or inactive stock,
 * per-item stock totals, and the category parent join.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J2: inventory lists. */
class InventoryViewsTest extends ViewsDb {

    @BeforeEach
    void item() throws Exception {
        new PEASxViews().check();
        insert("INVENTORY_MASTER", "ID", 1, "ITEM_CODE", "TEA", "IS_ACTIVE", "Y");
        insert("INVENTORY_PRICING", "ID", 1, "INV_ID", 1, "COST_WITHOUT_TAX_SU", 12.5, "IS_ACTIVE", "Y");
        insert("INVENTORY_GODOWN", "ID", 1, "GODOWN_NAME", "Main");
    }

    private void stock(int id, int godownId, double closing, String active) throws Exception {
        insert("INVENTORY_STOCKS", "ID", id, "PRICING_ID", 1, "INV_ID", 1, "GODOWN_ID", godownId,
                "CLOSING_STOCK", closing, "IS_ACTIVE", active);
    }

    @Test
    void inventoryValuesClosingStockAtUnitCostInItsGodown() throws Exception {
        // Closing stock 8 at unit cost 12.5 gives a value of 100.
        stock(1, 1, 8, "Y");
        assertEquals(List.of(row(1L, "Main", 100.0)),
                rows("SELECT ID, GODOWN_NAME, CLOSING_STOCK_VALUE FROM VIEW_INVENTORY"));
    }

    @Test
    void missingGodownDropsRowOnlyFromInventoryAndInactiveStockFromBoth() throws Exception {
        // Godown 99 does not exist, so stock 1 is left out of VIEW_INVENTORY but kept in
        // VIEW_INVENTORY_POS. Inactive stock 2 is in neither view.
        stock(1, 99, 8, "Y");
        stock(2, 1, 8, "N");
        assertEquals(List.of(), rows("SELECT ID FROM VIEW_INVENTORY"));
        assertEquals(List.of(row(1L)), rows("SELECT ID FROM VIEW_INVENTORY_POS"));
    }

    @Test
    void minListsSumEachItemsStockRows() throws Exception {
        // The item gets one row: 5 + 3 = 8, including the row in the missing godown.
        stock(1, 1, 5, "Y");
        stock(2, 99, 3, "Y");
        for (String view : List.of("VIEW_INVENTORY_MIN_LIST", "BKVIEW_INVENTORY_MIN_LIST")) {
            assertEquals(List.of(row(1L, 1L, "TEA", 8.0)),
                    rows("SELECT ID, INV_ID, ITEM_CODE, CLOSING_STOCK FROM " + view), view);
        }
    }

    @Test
    void categoryTakesItsParentsNameAndLeavesOutInactiveChildren() throws Exception {
        // The parent is inactive yet still gives its name; only the active child, Tea, is listed.
        insert("INVENTORY_CATEGORY", "ID", 1, "CATEGORY_NAME", "Beverages", "IS_ACTIVE", "N");
        insert("INVENTORY_CATEGORY", "ID", 2, "P_ID", 1, "CATEGORY_NAME", "Tea", "IS_ACTIVE", "Y");
        insert("INVENTORY_CATEGORY", "ID", 3, "P_ID", 1, "CATEGORY_NAME", "Old", "IS_ACTIVE", "N");
        assertEquals(List.of(row(2L, 1L, "Beverages", "Tea")),
                rows("SELECT ID, GROUP_ID, GROUP_NAME, CATEGORY_NAME FROM VIEW_INV_CATEGORY"));
    }
}
