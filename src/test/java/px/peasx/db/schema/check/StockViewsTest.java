/*
 * Checks the stock views over one item with unit conversion 12 and cost 120, so the expected item
 * value of 10.0 equals 120 / 12. movements() adds an opening stock row and three vouchers, which
 * the statement, IO and valuation views are compared on. One test also rebuilds the statement view
 * from its V_Stock_IO constant.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.db2.schema.DbTables;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import px.peasx.db.schema.views.V_Stock_IO;

/** J3: stock valuation and movement. */
class StockViewsTest extends ViewsDb {

    @BeforeEach
    void item() throws Exception {
        new PEASxViews().check();
        insert("INVENTORY_MASTER", "ID", 1, "UNIT_CONVERSION", 12.0, "IS_ACTIVE", "Y");
        insert("INVENTORY_PRICING", "ID", 1, "INV_ID", 1, "COST_WITHOUT_TAX", 120.0, "IS_ACTIVE", "Y");
        insert("INVENTORY_GODOWN", "ID", 1, "GODOWN_NAME", "Main");
        insert("LEDGER_MASTER", "ID", 1, "LEDGER_NAME", "Supplier", "IS_ACTIVE", "Y");
    }

    private void stock(int id, double opening, double openingValue, double inward, double inwardValue,
            double closing) throws Exception {
        insert("INVENTORY_STOCKS", "ID", id, "PRICING_ID", 1, "INV_ID", 1, "GODOWN_ID", 1,
                "OPENING_STOCK", opening, "OPENING_VALUE", openingValue, "INWARD_STOCK", inward,
                "INWARD_VALUE", inwardValue, "CLOSING_STOCK", closing, "IS_ACTIVE", "Y");
    }

    /** Opening 10 worth 100, then an inward voucher of 5, an outward one of 3 and one that moves no stock. */
    private void movements() throws Exception {
        // Closing 12 = opening 10 + 5 in - 3 out; the third voucher's 7 is not a stock movement.
        // Voucher i gets group i and LONGDATE i × 100, and each line's value is quantity × 10.
        stock(1, 10, 100, 0, 0, 12);
        String[] io = {"I", "O", "N/A"};
        double[] quantity = {5, 3, 7};
        for (int i = 0; i < io.length; i++) {
            insert("INV_VOUCHER_MASTER", "ID", i + 1, "VCH_GROUP", i + 1, "LONGDATE", (i + 1) * 100,
                    "LEDGER_ID", 1, "INVENTORY_IO", io[i], "IS_ACTIVE", "Y");
            insert("INV_VOUCHER_ITEM", "ID", i + 1, "MASTER_ID", i + 1, "ITEM_ID", 1, "STOCK_ID", 1,
                    "QNTY_SHIPPED", quantity[i], "TOTAL_AMOUNT_EXCL_TAX", quantity[i] * 10, "IS_ACTIVE", "Y");
        }
    }

    @Test
    void stockValuesClosingAtAverageCostAndZeroWithNothingIn() throws Exception {
        // Average cost is (100 + 500) / (10 + 30) = 15, so closing 25 is worth 375. Row 2 has
        // nothing in and is valued at 0, though it closes at 4.
        stock(1, 10, 100, 30, 500, 25);
        stock(2, 0, 0, 0, 0, 4);
        assertEquals(List.of(row(1L, 375.0, 10.0), row(2L, 0.0, 10.0)),
                rows("SELECT ID, CLOSING_VALUE, PRODUCT_VALUE FROM VIEW_STOCK ORDER BY ID"));
    }

    @Test
    void statementSignsMovementsAfterTheOpeningRowAndLeavesOutNonStockVouchers() throws Exception {
        movements();
        // The opening row sorts first with LONGDATE 0, the outward quantity is negative, and the
        // N/A voucher is absent. So the STOCK sum, 10 + 5 - 3 = 12, equals the closing stock.
        assertEquals(List.of(row("OP", 10.0, 0L, 10.0), row("I", 5.0, 100L, 10.0), row("O", -3.0, 200L, 10.0)),
                rows("SELECT IO_TYPE, STOCK, LONGDATE, ITEM_VALUE FROM VIEW_STOCK_STATEMENT ORDER BY LONGDATE"));
        assertEquals(List.of(row(12.0)), rows("SELECT SUM(STOCK) FROM VIEW_STOCK_STATEMENT"));
        assertEquals(List.of(row(1L, "Supplier"), row(2L, "Supplier")),
                rows("SELECT MASTER_ID, LEDGER_NAME FROM VIEW_STOCK_IO ORDER BY MASTER_ID"));
    }

    @Test
    void valuationViewsGiveTheSameSignedRows() throws Exception {
        movements();
        // The opening row has group 0 and value 100. Values stay positive, 5 × 10 = 50 and 3 × 10
        // = 30, while the outward quantity is signed.
        List<List<Object>> expected = List.of(
                row(1L, "OP", 0, 10.0, 100.0, 0L), row(1L, "I", 1, 5.0, 50.0, 100L), row(1L, "O", 2, -3.0, 30.0, 200L));
        for (String view : List.of("VIEW_INV_VALUATION", "V_PNLAC_STOCK_IO")) {
            assertEquals(expected, rows("SELECT STOCK_ID, IO_TYPE, VCH_GROUP, IO_QNTY, IO_VALUE, LONGDATE FROM "
                    + view + " ORDER BY LONGDATE"), view);
        }
    }

    @Test
    void statementTakesEachRowsOwnBatchCostWhenTheItemHasSeveralPricingRows() throws Exception {
        movements();
        // A second batch costs 240, which is 20 a unit after the conversion of 12. Its opening 4
        // and voucher 4's inward 2 must carry 20, not the first batch's 10.
        insert("INVENTORY_PRICING", "ID", 2, "INV_ID", 1, "COST_WITHOUT_TAX", 240.0, "IS_ACTIVE", "Y");
        insert("INVENTORY_STOCKS", "ID", 2, "PRICING_ID", 2, "INV_ID", 1, "GODOWN_ID", 1, "OPENING_STOCK", 4.0,
                "IS_ACTIVE", "Y");
        insert("INV_VOUCHER_MASTER", "ID", 4, "LONGDATE", 400, "LEDGER_ID", 1, "INVENTORY_IO", "I", "IS_ACTIVE", "Y");
        insert("INV_VOUCHER_ITEM", "ID", 4, "MASTER_ID", 4, "ITEM_ID", 1, "STOCK_ID", 2, "QNTY_SHIPPED", 2.0,
                "IS_ACTIVE", "Y");
        List<List<Object>> expected = List.of(row("OP", 10.0, 10.0), row("OP", 4.0, 20.0), row("I", 5.0, 10.0),
                row("O", -3.0, 10.0), row("I", 2.0, 20.0));
        // ITEM_VALUE breaks the tie between the two opening rows at LONGDATE 0.
        String query = "SELECT IO_TYPE, STOCK, ITEM_VALUE FROM VIEW_STOCK_STATEMENT ORDER BY LONGDATE, ITEM_VALUE";
        assertEquals(expected, rows(query), "check()");
        try (Connection con = DriverManager.getConnection(url)) {
            // CreateTable skips an existing name, so the view that check() made is dropped before
            // the constant's statement rebuilds it.
            con.createStatement().execute("DROP VIEW VIEW_STOCK_STATEMENT");
        }
        new DbTables().CreateTable(V_Stock_IO.VIEW_STATEMENT, V_Stock_IO.Q_VIEW_STATEMENT);
        assertEquals(expected, rows(query), "Q_VIEW_STATEMENT");
    }
}
