/*
 * Checks the inventory voucher views over a fixed set of masters. The tests cover tax and HSN
 * totals, the party's address on the HSN and GST views, the setup view's voucher name, and which
 * voucher groups reach the sale and stock journal views. Each test adds vouchers and lines through
 * two helpers.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J4: inventory vouchers. */
class InvVoucherViewsTest extends ViewsDb {

    /**
     * Ledger 1 (Ram) has an address row and ledger 2 (Cash) has none. Item 1 has an HSN master row
     * and item 2 has none. These gaps drive the join cases below.
     */
    @BeforeEach
    void masters() throws Exception {
        new PEASxViews().check();
        insert("LEDGER_MASTER", "ID", 1, "LEDGER_NAME", "Ram", "IS_ACTIVE", "Y");
        insert("LEDGER_MASTER", "ID", 2, "LEDGER_NAME", "Cash", "IS_ACTIVE", "Y");
        insert("ADDRESS_BOOK", "LEDGER_ID", 1, "STATE", "Kerala", "GSTN", "32ABCDE1234F1Z5");
        insert("INVENTORY_MASTER", "ID", 1, "HSN_CODE", "0902", "IS_ACTIVE", "Y");
        insert("INVENTORY_MASTER", "ID", 2, "HSN_CODE", "9999", "IS_ACTIVE", "Y");
        insert("INVENTORY_HSN_MASTER", "HSN_NO", "0902", "HSN_DESCRIPTION", "Tea");
        insert("INVENTORY_GODOWN", "ID", 1, "GODOWN_NAME", "Main");
    }

    private void voucher(int id, int group, int ledgerId, String active) throws Exception {
        insert("INV_VOUCHER_MASTER", "ID", id, "VCH_GROUP", group, "LEDGER_ID", ledgerId, "IS_ACTIVE", active);
    }

    /**
     * Quantity is a hundredth of the amount, so 600 gives 6 KG. Every line carries 18 percent tax
     * and 1 percent cess.
     */
    private void line(int id, int masterId, int itemId, double amount) throws Exception {
        insert("INV_VOUCHER_ITEM", "ID", id, "MASTER_ID", masterId, "ITEM_ID", itemId, "GODOWN_ID", 1,
                "QNTY_BILLED", amount / 100, "UNIT", "KG", "TAX_CLASS", "GST18", "TAX_TYPE", "GST",
                "TAX_PERCENTAGE", 18.0, "CESS_PERCENTAGE", 1.0, "ITEM_TOTAL_EXCL_TAX", amount,
                "TOTAL_AMOUNT_EXCL_TAX", amount, "IS_ACTIVE", "Y");
    }

    @Test
    void taxGivesOneRowPerRateWithTheFullRateAsIgst() throws Exception {
        voucher(1, 1, 1, "Y");
        line(1, 1, 1, 600);
        line(2, 1, 1, 400);
        // Both lines share one rate, so there is one row: taxable 600 + 400 = 1000, IGST is 18% of
        // that = 180, and cess is 1% = 10.
        List<List<Object>> rows = rows("SELECT MASTER_ID, TAXABLE, IGST_TOTAL, CESS_TOTAL FROM VIEW_INV_VOUCHER_TAX");
        assertEquals(1, rows.size());
        assertEquals(1000.0, (double) rows.get(0).get(1), 1e-9);
        assertEquals(180.0, (double) rows.get(0).get(2), 1e-9);
        assertEquals(10.0, (double) rows.get(0).get(3), 1e-9);
    }

    @Test
    void hsnSummarySumsEachCodeAndKeepsCodesWithoutMasterRow() throws Exception {
        voucher(1, 1, 1, "Y");
        line(1, 1, 1, 600);
        line(2, 1, 1, 400);
        line(3, 1, 2, 100);
        // Item 2's code 9999 has no HSN master row, yet it stays with a null description. Its line
        // of 100 gives quantity 1.0.
        assertEquals(List.of(row("0902", "Tea", 10.0, 1000.0), row("9999", null, 1.0, 100.0)),
                rows("SELECT HSN_CODE, HSN_DESCRIPTION, QNTY_BILLED, TAXABLE FROM VIEW_INV_VOUCHER_HSN_SUMMARY"
                        + " ORDER BY HSN_CODE"));
    }

    @Test
    void hsnAndGstCarryThePartysAddressAndDropPartiesWithout() throws Exception {
        voucher(1, 1, 1, "Y");
        voucher(2, 1, 2, "Y");
        line(1, 1, 1, 600);
        line(2, 2, 1, 400);
        // Voucher 2's party, Cash, has no address row, so its 400 line is missing from both views.
        for (String view : List.of("VIEW_INV_VOUCHER_HSN", "VIEW_INV_VOUCHER_GST")) {
            assertEquals(List.of(row(1L, "Ram", "Kerala", "32ABCDE1234F1Z5", 600.0)),
                    rows("SELECT MASTER_ID, LEDGER_NAME, STATE, GSTN, TAXABLE FROM " + view), view);
        }
    }

    @Test
    void setupCarriesTheVoucherName() throws Exception {
        insert("VOUCHER_MASTER", "ID", 5, "VOUCHER_NAME", "Sale");
        insert("INV_VOUCHER_SETUP", "ID", 1, "GROUP_ID", 1, "VOUCHER_ID", 5, "IS_ACTIVE", "Y");
        assertEquals(List.of(row(1L, "Sale")), rows("SELECT ID, VOUCHER_NAME FROM VIEW_INV_VOUCHER_SETUP"));
    }

    @Test
    void groupViewsKeepTheirActiveGroupsOnly() throws Exception {
        // Active group 1 feeds the sale view, and active groups 13 and 14 feed the stock journal
        // view. Inactive vouchers 4 and 5, and voucher 6 in group 3, appear in neither result.
        voucher(1, 1, 1, "Y");
        voucher(2, 13, 1, "Y");
        voucher(3, 14, 1, "Y");
        voucher(4, 1, 1, "N");
        voucher(5, 13, 1, "N");
        voucher(6, 3, 1, "Y");
        assertEquals(List.of(row(1L, "Ram")), rows("SELECT ID, LEDGER_NAME FROM VIEW_SALE_MASTER"));
        assertEquals(List.of(row(2L), row(3L)), rows("SELECT ID FROM VIEW_STOCK_JOURNAL ORDER BY ID"));
    }
}
