/*
 * Creates views straight from the V_Inventory, V_Stock and V_Stock_IO constants on the base tables
 * alone. It also checks that the name constants are among the views check() creates.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.db2.schema.DbTables;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import px.peasx.db.schema.views.V_Inventory;
import px.peasx.db.schema.views.V_Stock;
import px.peasx.db.schema.views.V_Stock_IO;

/** J7: the CREATE statements and view names of the interfaces. */
class ViewConstantsTest extends ViewsDb {

    @Test
    void eachStatementCreatesItsView() throws Exception {
        DbTables dbTables = new DbTables();
        dbTables.CreateTable(V_Inventory.VIEW_INVENTORY_MIN_LIST, V_Inventory.Q_VIEW_INVENTORY_MIN_LIST);
        // VIEW_INVENTORY and VIEW_INVENTORY_POS hold the statements themselves, so their names are
        // given as literals.
        dbTables.CreateTable("VIEW_INVENTORY", V_Inventory.VIEW_INVENTORY);
        dbTables.CreateTable("VIEW_INVENTORY_POS", V_Inventory.VIEW_INVENTORY_POS);
        dbTables.CreateTable(V_Stock.VIEW_STOCK, V_Stock.Q_VIEW_STOCK);
        dbTables.CreateTable(V_Stock_IO.VIEW_STOCK_IO, V_Stock_IO.Q_VIEW_STOCK_IO);
        dbTables.CreateTable(V_Stock_IO.VIEW_STATEMENT, V_Stock_IO.Q_VIEW_STATEMENT);
        dbTables.CreateTable("VIEW_INV_VALUATION", V_Stock_IO.Q_VIEW_INV_VALUATION);
        // Exactly these seven views must exist, so each statement made its own view and no other.
        assertEquals(Set.of("VIEW_INVENTORY_MIN_LIST", "VIEW_INVENTORY", "VIEW_INVENTORY_POS", "VIEW_STOCK",
                "VIEW_STOCK_IO", "VIEW_STOCK_STATEMENT", "VIEW_INV_VALUATION"), views());
    }

    @Test
    void eachNameConstantNamesAViewThatCheckCreates() throws Exception {
        new PEASxViews().check();
        // containsAll allows check() to create more views than these four.
        assertTrue(views().containsAll(List.of(V_Inventory.VIEW_INVENTORY_MIN_LIST, V_Stock.VIEW_STOCK,
                V_Stock_IO.VIEW_STOCK_IO, V_Stock_IO.VIEW_STATEMENT)));
    }
}
