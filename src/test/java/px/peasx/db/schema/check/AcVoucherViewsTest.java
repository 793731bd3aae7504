/*
 * Checks that the accounting voucher view joins both ledger names, and that each per-type view
 * keeps only active vouchers of its own type.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

/** J6: accounting vouchers. */
class AcVoucherViewsTest extends ViewsDb {

    @Test
    void voucherViewsNameBothLedgersAndKeepTheirTypeOnly() throws Exception {
        new PEASxViews().check();
        insert("LEDGER_MASTER", "ID", 1, "LEDGER_NAME", "Cash");
        insert("LEDGER_MASTER", "ID", 2, "LEDGER_NAME", "Ram");
        insert("AC_VOUCHER", "ID", 1, "VCH_TYPE", "PAYMENT", "DR_LEDGER_ID", 2, "CR_LEDGER_ID", 1, "IS_ACTIVE", "Y");
        insert("AC_VOUCHER", "ID", 2, "VCH_TYPE", "RECEIPT", "DR_LEDGER_ID", 1, "CR_LEDGER_ID", 2, "IS_ACTIVE", "Y");
        insert("AC_VOUCHER", "ID", 3, "VCH_TYPE", "PAYMENT", "DR_LEDGER_ID", 2, "CR_LEDGER_ID", 1, "IS_ACTIVE", "N");
        // Voucher 1 debits ledger 2 (Ram) and credits 1 (Cash); voucher 2 is the reverse. Inactive
        // voucher 3 is absent from every view.
        assertEquals(List.of(row(1L, "Ram", "Cash"), row(2L, "Cash", "Ram")),
                rows("SELECT ID, DR_LEDGER_NAME, CR_LEDGER_NAME FROM VIEW_AC_VOUCHER ORDER BY ID"));
        assertEquals(List.of(row(1L, "Ram", "Cash")), rows("SELECT ID, DR_LEDGER_NAME, CR_LEDGER_NAME FROM PAYMENT"));
        // Only the active RECEIPT voucher appears here.
        assertEquals(List.of(row(2L)), rows("SELECT ID FROM RECEIPT"));
    }
}
