/*
 * Checks the ledger views over one ledger, Ram, in group Debtors under Assets. The tests cover
 * balance and names, per-ledger sums of active entries, and a ledger kept without an address.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J5: ledgers. */
class LedgerViewsTest extends ViewsDb {

    @BeforeEach
    void ledger() throws Exception {
        new PEASxViews().check();
        // Assets names itself as its parent; Debtors sits under it and holds the ledger.
        insert("LEDGER_GROUP", "ID", 1, "PARENT_ID", 1, "GROUP_NAME", "Assets");
        insert("LEDGER_GROUP", "ID", 2, "PARENT_ID", 1, "GROUP_NAME", "Debtors");
        insert("LEDGER_MASTER", "ID", 1, "LEDGER_NAME", "Ram", "CHILD_GROUP_ID", 2, "IS_ACTIVE", "Y");
    }

    private void entry(int id, double debit, double credit, String active) throws Exception {
        insert("LEDGER_ACCOUNT", "ID", id, "LEDGER_ID", 1, "DEBIT", debit, "CREDIT", credit, "IS_ACTIVE", active);
    }

    @Test
    void balanceIsDebitLessCreditWithGroupAndParentNames() throws Exception {
        // Balance is 500 - 200 = 300.
        entry(1, 500, 200, "Y");
        assertEquals(List.of(row(300.0, "Ram", "Debtors", "Assets")),
                rows("SELECT BALANCE, LEDGER_NAME, GROUP_NAME, PARENT_GROUP_NAME FROM VIEW_LEDGER_ACCOUNT"));
        assertEquals(List.of(row(300.0, "Ram")), rows("SELECT BALANCE, LEDGER_NAME FROM V_PNLAC_LEDGERS"));
    }

    @Test
    void ledgerListSumsActiveEntriesPerLedger() throws Exception {
        // Active entries give debit 500 + 100 = 600 and credit 200 + 50 = 250. Inactive entry 3,
        // worth 1000, adds nothing.
        entry(1, 500, 200, "Y");
        entry(2, 100, 50, "Y");
        entry(3, 1000, 0, "N");
        assertEquals(List.of(row(1L, "Debtors", 250.0, 600.0)),
                rows("SELECT ID, GROUP_NAME, CREDIT, DEBIT FROM VIEW_LEDGER_LIST"));
    }

    @Test
    void ledgerMasterKeepsALedgerWithoutAddress() throws Exception {
        // No address row exists, so city and GSTN are null, but the ledger still appears.
        assertEquals(List.of(row(1L, "Debtors", null, null)),
                rows("SELECT ID, GROUP_NAME, CITY, GSTN FROM VIEW_LEDGER_MASTER"));
    }
}
