/*
 * Creates the database views that the application's inventory, stock-movement, voucher, tax and
 * ledger queries read. It does this by passing each view's name and its CREATE VIEW statement to
 * DbTables.CreateTable, in one fixed sequence. Most views join a base table to master tables to
 * add names and keep only rows flagged IS_ACTIVE = 'Y'. A few group or union rows into per-item,
 * per-voucher or per-ledger summaries. Where a view selects from another view, the source view's
 * call must come first: VIEW_STOCK_IO before VIEW_STOCK_STATEMENT, VIEW_INV_VOUCHER before
 * VIEW_INV_VOUCHER_HSN_SUMMARY, and VIEW_LEDGER_GROUP before VIEW_LEDGER_LIST and
 * VIEW_LEDGER_ACCOUNT.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

/**
 * Has no fields or constructor logic, so every instance behaves the same and check() can be called
 * on a fresh object each time.
 */
public class PEASxViews {

    /**
     * Runs every view definition in source order and returns nothing, so any outcome of a single
     * definition stays inside DbTables. Adding a view that reads another view means placing its
     * call below the one it depends on, because SQL cannot create a view over a view that does not
     * yet exist.
     */
    public void check() {
        // One DbTables instance is reused for every call below; each call hands it the view name
        // first and the full statement second, and the two names must match for the statement to
        // create the view being named.
        DbTables dbTables = new DbTables();

        // Self-joins INVENTORY_CATEGORY so each child row (IC_2) carries its parent's name as
        // GROUP_NAME through P_ID. Because the join is inner, a category whose P_ID matches no ID,
        // such as a root, is left out. Only the child's IS_ACTIVE flag is tested; the parent's
        // flag is not.
        dbTables.CreateTable("VIEW_INV_CATEGORY",
                " CREATE VIEW VIEW_INV_CATEGORY AS "
                + " SELECT IC_2.ID,  IC_2.P_ID AS GROUP_ID ,  IC_1.CATEGORY_NAME AS GROUP_NAME, "
                + " IC_2.CATEGORY_NAME, IC_2.MAINTAIN_STOCK, IC_2.SUPPLY_TYPE, "
                + " IC_2.IS_ACTIVE "
                + " FROM INVENTORY_CATEGORY AS IC_2 "
                + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID "
                + " WHERE IC_2.IS_ACTIVE = 'Y' "
        );

        // Gives one row per active stock record, with its pricing, item master and godown details.
        // The item, pricing and stock row must all be active. CLOSING_STOCK_VALUE is the per-unit
        // cost without tax times the quantity on hand, for example 12.5 × 8 = 100. The inner join
        // on INVENTORY_GODOWN drops any stock row whose GODOWN_ID matches no godown.
        dbTables.CreateTable("VIEW_INVENTORY",
                "CREATE VIEW VIEW_INVENTORY AS SELECT "
                + " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, GOD.GODOWN_NAME, "
                + " STK.CLOSING_STOCK, "
                + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, IP.COLOR_NAME, IP.SIZE_NAME, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
                + " IP.MRP, IP.MRP_SU, IP.PTR, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.COST_WITHOUT_TAX_SU * STK.CLOSING_STOCK AS CLOSING_STOCK_VALUE, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.CATEGORY_ID, IM.CATEGORY_NAME, IM.LEDGER_ID, IM.HSN_CODE, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.HAS_COLOR, IM.HAS_SIZE, IM.WEIGHT, IM.WEIGHT_UNIT, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , "
                + " IM.MEDX_SALT_ID, IM.MEDX_SALT_NAME, IM.MEDX_IS_PROHIBITED, IM.MEDX_IS_NARCOTIC, IM.MEDX_SCHEDULE_H, IM.MEDX_SCHEDULE_H1, "
                + " IM.BK_LANG_ID, IM.BK_LANG_NAME, IM.BK_PUB_ID, IM.BK_PUB_NAME, IM.BK_AUTHOR, IM.BK_EDITION, IM.BK_YEAR, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + "INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' AND IP.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' "
        );

        // Uses the same stock, pricing and item joins and activity tests as VIEW_INVENTORY, but
        // with no godown join. Stock rows therefore appear whatever their GODOWN_ID, and there is
        // no GODOWN_NAME. This column list also omits the colour, size, weight, closing value and
        // medical and book fields, and adds IM.PACKING.
        dbTables.CreateTable("VIEW_INVENTORY_POS",
                "CREATE VIEW VIEW_INVENTORY_POS AS SELECT "
                + " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
                + " STK.CLOSING_STOCK, "
                + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
                + " IP.MRP, IP.MRP_SU, IP.PTR, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, "
                + " IM.CATEGORY_ID, IM.LEDGER_ID, IM.HSN_CODE, IM.PACKING, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + "INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' AND IP.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' "
        );

        // Collapses all stock rows of an item into one row by summing CLOSING_STOCK, for example
        // two batches holding 4 and 6 giving 10. STK.INV_ID is exposed twice, once as ID, so
        // callers can key on either name. Every non-aggregated column is repeated in GROUP BY, as
        // SQL requires, so adding a selected column means adding it there too. Stock rows are
        // summed regardless of their own IS_ACTIVE flag, and items with no stock rows do not
        // appear.
        dbTables.CreateTable("BKVIEW_INVENTORY_MIN_LIST",
                "CREATE VIEW BKVIEW_INVENTORY_MIN_LIST AS SELECT "
                + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
                + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, "
                + " IM.BK_PUB_ID, IM.BK_PUB_NAME, "
                + " IM.GROUP_NAME, IM.CATEGORY_NAME "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' "
                + " GROUP BY "
                + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, "
                + " IM.BK_PUB_ID, IM.BK_PUB_NAME, "
                + " IM.GROUP_NAME, IM.CATEGORY_NAME "
        );

        // Performs the same per-item stock sum as BKVIEW_INVENTORY_MIN_LIST, with a slightly
        // different column set: it adds PKGING_UNIT and keeps BK_PUB_NAME but not BK_PUB_ID. The
        // select list and the GROUP BY list must stay identical column for column.
        dbTables.CreateTable("VIEW_INVENTORY_MIN_LIST",
                "CREATE VIEW VIEW_INVENTORY_MIN_LIST AS SELECT "
                + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
                + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PKGING_UNIT, IM.CATEGORY_ID, IM.CATEGORY_NAME , IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, IM.BK_PUB_NAME "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' "
                + " GROUP BY "
                + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PKGING_UNIT, IM.CATEGORY_ID, IM.CATEGORY_NAME, IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, IM.BK_PUB_NAME "
        );

        // Shows stock records with movement totals and two valuations. CLOSING_VALUE applies the
        // weighted average cost of opening plus inward stock to the closing quantity. For example,
        // opening 10 units worth 100 and inward 30 units worth 500 give (600 / 40) × 25 = 375 for
        // 25 units left. The CASE returns 0 when no units came in, which avoids dividing by zero.
        // PRODUCT_VALUE divides the pricing cost without tax by UNIT_CONVERSION, for example 120 /
        // 12 = 10. Only the item's IS_ACTIVE flag is tested.
        dbTables.CreateTable("VIEW_STOCK",
                "CREATE VIEW VIEW_STOCK AS SELECT "
                + " STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, PRICE.EXP_DATE, STK.GODOWN_ID,  GOD.GODOWN_NAME, "
                + " STK.OPENING_STOCK, "
                + " STK.OPENING_VALUE, "
                + " STK.INWARD_STOCK, STK.INWARD_VALUE, "
                + " STK.OUTWARD_STOCK, STK.OUTWARD_VALUE, "
                + " STK.CLOSING_STOCK, "
                + " CASE WHEN (OPENING_STOCK + INWARD_STOCK) > 0 THEN ((STK.OPENING_VALUE + STK.INWARD_VALUE ) / ( STK.OPENING_STOCK + STK.INWARD_STOCK )) * STK.CLOSING_STOCK "
                + " ELSE 0 END AS CLOSING_VALUE, "
                + " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS PRODUCT_VALUE, "
                + " STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.PACKING, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK, "
                + " IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.CATEGORY_ID, IM.CATEGORY_NAME "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = STK.PRICING_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' "
        );

        // Lists each active voucher line that moves stock, with its voucher header, party ledger
        // name and item details. The != 'N/A' test also drops headers whose INVENTORY_IO is NULL,
        // because a comparison with NULL is never true in SQL. Item units are renamed ITEM_UNIT
        // and ITEM_ALT_UNIT so they stay apart from the line's own columns brought in by VCH.*.
        // VIEW_STOCK_STATEMENT reads this view.
        dbTables.CreateTable("VIEW_STOCK_IO",
                "CREATE VIEW VIEW_STOCK_IO AS SELECT VCH.*, MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO,  "
                + " MASTER.LONGDATE, MASTER.LEDGER_ID, "
                + " LM.LEDGER_NAME, "
                + " IM.ITEM_CODE, "
                + " IM.ITEM_NAME, IM.PART_NO, IM.HSN_CODE, IM.PACKING, "
                + " IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.GROUP_ID, "
                + " IM.CATEGORY_ID, "
                + " IM.GROUP_NAME, IM.CATEGORY_NAME "
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' AND MASTER.INVENTORY_IO != 'N/A' "
        );

        // Builds a signed stock ledger by stacking two row sets with UNION ALL, which keeps
        // duplicates. The first set has one opening row per stock record (IO_TYPE 'OP', LONGDATE
        // 0). The second has one row per movement from VIEW_STOCK_IO: 'I' rows keep their shipped
        // quantity and any other type is negated. Summing STOCK per ITEM_ID gives the balance, for
        // example 10 opening + 5 in − 3 out = 12. Both branches must return the same column count
        // and compatible types in the same order.
        dbTables.CreateTable("VIEW_STOCK_STATEMENT",
                "CREATE VIEW VIEW_STOCK_STATEMENT AS SELECT "
                + " STK.INV_ID AS ITEM_ID , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE , 'OP' AS IO_TYPE , STK.OPENING_STOCK AS STOCK , 0 AS LONGDATE "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " UNION ALL "
                + " SELECT IO.ITEM_ID AS ITEM_ID ,  IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE, IO.INVENTORY_IO AS IO_TYPE , "
                + " CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 END AS STOCK , "
                + " LONGDATE AS LONGDATE "
                + " FROM VIEW_STOCK_IO IO "
                + " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = IO.STOCK_ID "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID"
        );
        // Joins each active voucher setup row to its VOUCHER_MASTER definition, so callers get the
        // setup's default ledger IDs together with the voucher's numbering and behaviour fields.
        // The VOUCHER_MASTER row's own activity is not tested.
        dbTables.CreateTable("VIEW_INV_VOUCHER_SETUP",
                "CREATE VIEW VIEW_INV_VOUCHER_SETUP AS SELECT "
                + " IVS.ID, IVS.GROUP_ID, IVS.VOUCHER_ID, "
                + " IVS.PARTY_LEDGER_ID, IVS.AC_LEDGER_ID, "
                + " IVS.TAX_LEDGER_ID, IVS.EXTRA_CHARGE_LEDGER_ID, "
                + " IVS.ADJUSTMENT_LEDGER_ID, IVS.ROUND_OFF_LEDGER_ID, "
                + " IVS.IS_ACTIVE, "
                + " VM.PARENT_ID, VM.PARENT_TYPE, VM.VOUCHER_NAME, "
                + " VM.PRINT_NAME, VM.DESCRIPTION, VM.AUTO_NUM, VM.START_NUM, "
                + " VM.ADD_FY, VM.VCH_PREFIX, VM.IS_DEFAULT, VM.AFFECT_LEDGER, VM.AFFECT_STOCK "
                + " FROM APP.INV_VOUCHER_SETUP IVS "
                + " INNER JOIN VOUCHER_MASTER VM ON VM.ID = IVS.VOUCHER_ID WHERE IVS.IS_ACTIVE = 'Y' "
        );

        // Returns each active voucher line with its header, party ledger, godown and item master
        // details. All four joins are inner, so a line missing any of them is dropped. The item's
        // UNIT and ALT_UNIT are renamed ITEM_UNIT and ITEM_ALT_UNIT because the line already
        // carries its own UNIT through VCH.*. VIEW_INV_VOUCHER_HSN_SUMMARY reads this view, so
        // removing or renaming columns here affects that view.
        dbTables.CreateTable("VIEW_INV_VOUCHER",
                "CREATE VIEW VIEW_INV_VOUCHER AS SELECT "
                + " VCH.* , "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME,  "
                + " MASTER.INVENTORY_IO, MASTER.TAX_IO, MASTER.IS_INTERSTATE, "
                + " GDN.GODOWN_NAME, "
                + " INV.ITEM_CODE, "
                + " INV.ITEM_NAME, "
                + " INV.HSN_CODE, "
                + " INV.GROUP_ID, INV.GROUP_NAME, "
                + " INV.CATEGORY_ID, INV.CATEGORY_NAME, "
                + " INV.PACKING, "
                + " INV.SUPPLY_TYPE AS ITEM_SUPPLY_TYPE, "
                + " INV.MEDX_SCHEDULE_H, "
                + " INV.MEDX_SCHEDULE_H1, "
                + " INV.MEDX_IS_PROHIBITED, "
                + " INV.MEDX_IS_NARCOTIC, "
                + " INV.BK_PUB_ID, "
                + " INV.BK_PUB_NAME, "
                + " INV.UNIT AS ITEM_UNIT, "
                + " INV.ALT_UNIT AS ITEM_ALT_UNIT, "
                + " INV.UNIT_CONVERSION, "
                + " INV.UNIT_DECIMAL_SCALE "
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_GODOWN GDN ON GDN.ID = VCH.GODOWN_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Totals active voucher lines per voucher and tax combination. A voucher with lines at two
        // tax rates yields two rows. Because TAX_PERCENTAGE and CESS_PERCENTAGE are grouping
        // columns, they can multiply the summed amount directly. For example, 1000 taxable at 18%
        // gives IGST_TOTAL 180, and a 1% cess gives CESS_TOTAL 10. The discount columns are fixed
        // at 0, so TAXABLE always equals TOTAL_AMOUNT.
        dbTables.CreateTable("VIEW_INV_VOUCHER_TAX",
                " CREATE VIEW VIEW_INV_VOUCHER_TAX AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TOTAL_AMOUNT, "
                + " 0 AS CASH_DISC_PERCENTAGE, "
                + " 0 AS DISCOUNT, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TAXABLE, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.TAX_PERCENTAGE * 0.01) AS IGST_TOTAL, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.CESS_PERCENTAGE * 0.01) AS CESS_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " WHERE VCH.IS_ACTIVE = 'Y' "
                + " GROUP BY VCH.MASTER_ID, VCH.TAX_CLASS, VCH.TAX_TYPE, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE"
        );

        // Sums quantity and tax amounts per voucher, HSN code, unit, rate, date and interstate
        // flag, reading the already filtered VIEW_INV_VOUCHER rather than the raw tables. The left
        // join keeps codes that have no INVENTORY_HSN_MASTER entry, and their HSN_DESCRIPTION is
        // NULL. NULL descriptions still group together in SQL, so such lines are not split.
        dbTables.CreateTable("VIEW_INV_VOUCHER_HSN_SUMMARY",
                "CREATE VIEW VIEW_INV_VOUCHER_HSN_SUMMARY AS "
                + " SELECT VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE, "
                + " SUM(VCH.QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(VCH.TOTAL_AMOUNT_EXCL_TAX) AS TAXABLE, "
                + " SUM(VCH.TOTAL_TAX_AMOUNT) AS IGST_TOTAL, "
                + " SUM(VCH.TOTAL_CESS_AMOUNT) AS CESS_TOTAL, "
                + " SUM(VCH.TOTAL_TAX) AS TAX_TOTAL "
                + " FROM VIEW_INV_VOUCHER VCH "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = VCH.HSN_CODE "
                + " GROUP BY VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE"
        );

        // Gives one row per active voucher line, with the item's HSN code and description, the
        // party ledger's address and GST registration fields, and the header totals. The inner
        // join to ADDRESS_BOOK drops lines whose ledger has no address row and repeats a line once
        // per address row if a ledger has several. VAT_TOTAL is fixed at 0.
        dbTables.CreateTable("VIEW_INV_VOUCHER_HSN",
                " CREATE VIEW VIEW_INV_VOUCHER_HSN AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS, INV.HSN_CODE, HSN.HSN_DESCRIPTION, VCH.QNTY_BILLED, VCH.UNIT, VCH.GST_UQC, "
                + " LM.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, "
                + " 0 AS VAT_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = INV.HSN_CODE WHERE VCH.IS_ACTIVE = 'Y' "
        );

        // Uses the same per-line party and tax columns as VIEW_INV_VOUCHER_HSN, without the item
        // and HSN joins, and adds PAN_IT_NO and SALES_TAX_NO. The same inner join to ADDRESS_BOOK
        // decides which lines appear and how often.
        dbTables.CreateTable("VIEW_INV_VOUCHER_GST",
                " CREATE VIEW VIEW_INV_VOUCHER_GST AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " LM.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.PAN_IT_NO, ADDR.SALES_TAX_NO, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, "
                + " 0 AS VAT_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID  WHERE VCH.IS_ACTIVE = 'Y' "
        );

        // Adds the party ledger's name and alias to every column of active voucher headers, with
        // no voucher-group filter. The typed views that follow use this same query and differ only
        // in the VCH_GROUP value they accept.
        dbTables.CreateTable("VIEW_INV_VOUCHER_MASTER",
                "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' "
        );

        // Accepts only headers with VCH_GROUP = 1. A header whose LEDGER_ID matches no ledger is
        // dropped by the inner join, as in every view of this family.
        dbTables.CreateTable("VIEW_SALE_MASTER",
                "CREATE VIEW VIEW_SALE_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 3.
        dbTables.CreateTable("VIEW_PURCHASE_MASTER",
                "CREATE VIEW VIEW_PURCHASE_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 2.
        dbTables.CreateTable("VIEW_SALE_RETURN_MASTER",
                "CREATE VIEW VIEW_SALE_RETURN_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 5.
        dbTables.CreateTable("VIEW_PURCHASE_RETURN_MASTER",
                "CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 9.
        dbTables.CreateTable("VIEW_SALE_ORDER",
                "CREATE VIEW VIEW_SALE_ORDER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 10.
        dbTables.CreateTable("VIEW_PURCHASE_ORDER",
                "CREATE VIEW VIEW_PURCHASE_ORDER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 7.
        dbTables.CreateTable("VIEW_CHALLAN",
                "CREATE VIEW VIEW_CHALLAN AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 4.
        dbTables.CreateTable("VIEW_GRN_MASTER",
                "CREATE VIEW VIEW_GRN_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 4"
        );

        // Same header and ledger join, restricted to VCH_GROUP = 8.
        dbTables.CreateTable("VIEW_PROFORMA",
                "CREATE VIEW VIEW_PROFORMA AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 "
        );

        // Same header and ledger join, restricted to VCH_GROUP = 25.
        dbTables.CreateTable("VIEW_QUOTATION",
                "CREATE VIEW VIEW_QUOTATION AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 "
        );

        // Same header and ledger join, restricted to VCH_GROUP = 28.
        dbTables.CreateTable("VIEW_DR_NOTE",
                "CREATE VIEW VIEW_DR_NOTE AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 "
        );

        // Same header and ledger join, restricted to VCH_GROUP = 29.
        dbTables.CreateTable("VIEW_CR_NOTE",
                "CREATE VIEW VIEW_CR_NOTE AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 "
        );

        // This is the only header view that accepts two groups, 13 or 14. The parentheses matter:
        // without them AND would bind first, and group 14 rows would pass without the IS_ACTIVE
        // test.
        dbTables.CreateTable("VIEW_STOCK_JOURNAL",
                "CREATE VIEW VIEW_STOCK_JOURNAL AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) "
        );

        // Same header and ledger join, restricted to VCH_GROUP = 30.
        dbTables.CreateTable("VIEW_JOB_ORDER",
                "CREATE VIEW VIEW_JOB_ORDER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 30 "
        );

        // Stacks opening quantities and values from active stock records with every stock-moving
        // line of active vouchers. Quantities are signed, but IO_VALUE keeps the line's amount
        // unsigned: an outward line of 3 units worth 90 gives IO_QNTY −3 and IO_VALUE 90. Opening
        // rows use VCH_GROUP 0 and LONGDATE 0. MAINTAIN_STOCK is carried so callers can leave out
        // items that do not track stock.
        dbTables.CreateTable("VIEW_INV_VALUATION",
                "CREATE VIEW VIEW_INV_VALUATION AS "
                + " SELECT STK.INV_ID AS ITEM_ID, "
                + " STK.ID AS STOCK_ID, "
                + " 'OP' AS IO_TYPE, "
                + " 0 AS VCH_GROUP, "
                + " STK.OPENING_STOCK AS IO_QNTY,  "
                + " STK.OPENING_VALUE AS IO_VALUE, "
                + " 0 AS LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE STK.IS_ACTIVE = 'Y' "
                + " UNION ALL "
                + " SELECT VCH.ITEM_ID AS ITEM_ID, "
                + " VCH.STOCK_ID AS STOCK_ID, "
                + " MST.INVENTORY_IO AS IO_TYPE, "
                + " MST.VCH_GROUP AS VCH_GROUP, "
                + " CASE WHEN MST.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 END AS IO_QNTY , "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS IO_VALUE, "
                + " MST.LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MST ON MST.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' AND MST.INVENTORY_IO != 'N/A' "
        );

        // Self-joins LEDGER_GROUP so each group (LG_2) carries its parent's name as
        // PARENT_GROUP_NAME. The inner join leaves out any group whose PARENT_ID matches no ID.
        // There is no activity filter. VIEW_LEDGER_LIST and VIEW_LEDGER_ACCOUNT join to this view,
        // so it must exist before they are created.
        dbTables.CreateTable("VIEW_LEDGER_GROUP",
                " CREATE VIEW VIEW_LEDGER_GROUP AS "
                + " SELECT LG_2.ID,  LG_2.PARENT_ID ,  LG_1.GROUP_NAME AS PARENT_GROUP_NAME, "
                + " LG_2.GROUP_NAME,  LG_2.NATURE,  LG_2.HAS_ADDRESS,  LG_2.INTEREST"
                + " FROM LEDGER_GROUP AS LG_2 "
                + " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID "
        );

        // Gives one row per active ledger, with its group's name and nature and its address, tax
        // and loyalty fields. The left join keeps ledgers with no ADDRESS_BOOK row, leaving those
        // columns NULL. The inner join to LEDGER_GROUP drops ledgers whose CHILD_GROUP_ID matches
        // no group. CHILD_GROUP_ID is exposed as LEDGER_GROUP.
        dbTables.CreateTable("VIEW_LEDGER_MASTER",
                " CREATE VIEW VIEW_LEDGER_MASTER AS "
                + " SELECT "
                + " LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID  AS LEDGER_GROUP, "
                + " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, "
                + " LM.IS_VISIBLE, LM.INVENTORY_VALUE, LM.LEDGER_TYPE, LM.GST_APPLICABLE, "
                + " LM.COST_CENTER, LM.TAX_RATE, LM.INTEREST_RATE, LM.CREDIT_LIMIT, "
                + " LM.CAN_EDIT_FROM_LEDGER_MASTER, LM.SHOW_IN_LEDGER_MASTER, LM.MAINTAIN_OUTSTANDING, LM.SHOW_IN_SALE, LM.TOTAL_DEBIT, LM.TOTAL_CREDIT, LM.BALANCE, "
                + " LG.NATURE, LG.GROUP_NAME, "
                + " A.ADDRESS, A.STATE, A.STATE_CODE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, "
                + " A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO, "
                + " A.LOYALTY_POINT_COLLECTED, A.LOYALTY_POINT_REDEEMED, A.LOYALTY_POINT_REDEEMED_ON "
                + " FROM LEDGER_MASTER LM  "
                + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
                + " WHERE LM.IS_ACTIVE = 'Y' "
        );

        // Sums credits and debits per ledger from its active postings, starting from
        // LEDGER_ACCOUNT, so ledgers with no postings do not appear. The WHERE test on
        // LM.IS_ACTIVE discards rows where the left join found no ledger, so that join keeps only
        // matched ledgers. A missing group still leaves GROUP_NAME and NATURE NULL.
        dbTables.CreateTable("VIEW_LEDGER_LIST",
                " CREATE VIEW VIEW_LEDGER_LIST AS "
                + " SELECT "
                + " LA.LEDGER_ID AS ID, "
                + " LM.LEDGER_NAME, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LG.GROUP_NAME, "
                + " LG.NATURE, "
                + " SUM(LA.CREDIT) AS CREDIT, "
                + " SUM(LA.DEBIT) AS DEBIT "
                + " FROM LEDGER_ACCOUNT LA  "
                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " LEFT JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
                + " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LG.GROUP_NAME, LG.NATURE"
        );

        // Lists each active posting with its ledger and group details. BALANCE is worked out per
        // row as debit minus credit, so a debit of 500 gives 500 and a credit of 200 gives −200; a
        // positive value means a net debit. LM.IS_ACTIVE is renamed ACTIVE_LEDGER so it does not
        // collide with the posting's own IS_ACTIVE.
        dbTables.CreateTable("VIEW_LEDGER_ACCOUNT",
                "CREATE VIEW VIEW_LEDGER_ACCOUNT AS "
                + " SELECT "
                + " LA.ID, LA.SL_NO, LA.LONGDATE, LA.PARTICULARS, LA.NOTE, "
                + " LA.VOUCHER_TYPE, LA.VOUCHER_GROUP, LA.VOUCHER_NO, LA.REF_TYPE, LA.REF_DUE_DATE, "
                + " LA.LEDGER_ID, "
                + " LA.CREDIT, "
                + " LA.DEBIT, "
                + " LA.CRDR, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE,  "
                + " LA.REF_PAID_TOTAL, LA.REF_BALANCE_TOTAL, "
                + " LM.LEDGER_NAME, "
                + " LM.LEDGER_ALIAS, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LM.IS_ACTIVE AS ACTIVE_LEDGER, "
                + " LG.GROUP_NAME, "
                + " LG.PARENT_GROUP_NAME, "
                + " LG.NATURE, "
                + " LA.CREATE_ON, "
                + " LA.CREATE_BY, "
                + " LA.MODIFY_ON, "
                + " LA.MODIFY_BY, "
                + " LA.IS_ACTIVE "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
        );

        // Joins LEDGER_MASTER twice, under the aliases LM and LM2, so each accounting voucher
        // shows the names and groups of both its debit and its credit ledger. A voucher is dropped
        // if either ledger ID matches no ledger. There is no VCH_TYPE filter.
        dbTables.CreateTable("VIEW_AC_VOUCHER",
                " CREATE VIEW VIEW_AC_VOUCHER AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join as VIEW_AC_VOUCHER, restricted to VCH_TYPE 'PAYMENT'. The
        // literal must match the stored value exactly for rows to appear.
        dbTables.CreateTable("PAYMENT",
                " CREATE VIEW PAYMENT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join, restricted to VCH_TYPE 'RECEIPT'.
        dbTables.CreateTable("RECEIPT",
                " CREATE VIEW RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join, restricted to VCH_TYPE 'JOURNAL'.
        dbTables.CreateTable("JOURNAL",
                " CREATE VIEW JOURNAL AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join, restricted to VCH_TYPE 'CREDIT NOTE', a value that includes a
        // space.
        dbTables.CreateTable("CR_NOTE",
                " CREATE VIEW CR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join, restricted to VCH_TYPE 'DEBIT NOTE'.
        dbTables.CreateTable("DR_NOTE",
                " CREATE VIEW DR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join, restricted to VCH_TYPE 'CONTRA'.
        dbTables.CreateTable("CONTRA",
                " CREATE VIEW CONTRA AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Same double ledger join, restricted to VCH_TYPE 'VCH-RECEIPT'. This is a separate value
        // from 'RECEIPT', so each view sees only its own rows.
        dbTables.CreateTable("VCH_RECEIPT",
                " CREATE VIEW VCH_RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'VCH-RECEIPT' AND VCH.IS_ACTIVE = 'Y' "
        );

        // Builds the same two UNION ALL branches, filters and signed quantities as
        // VIEW_INV_VALUATION under another name. A change to one does not reach the other, so both
        // statements must be edited to keep them alike.
        dbTables.CreateTable("V_PNLAC_STOCK_IO",
                "CREATE VIEW V_PNLAC_STOCK_IO AS "
                + " SELECT STK.INV_ID AS ITEM_ID, "
                + " STK.ID AS STOCK_ID, "
                + " 'OP' AS IO_TYPE, "
                + " 0 AS VCH_GROUP, "
                + " STK.OPENING_STOCK AS IO_QNTY,  "
                + " STK.OPENING_VALUE AS IO_VALUE, "
                + " 0 AS LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE STK.IS_ACTIVE = 'Y' "
                + " UNION ALL "
                + " SELECT VCH.ITEM_ID AS ITEM_ID, "
                + " VCH.STOCK_ID AS STOCK_ID, "
                + " MST.INVENTORY_IO AS IO_TYPE, "
                + " MST.VCH_GROUP AS VCH_GROUP, "
                + " CASE WHEN MST.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 END AS IO_QNTY , "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS IO_VALUE, "
                + " MST.LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MST ON MST.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' AND MST.INVENTORY_IO != 'N/A' "
        );

        // Gives a minimal per-posting list for active ledgers and postings: date, credit, debit,
        // the signed debit-minus-credit BALANCE and the ledger's group IDs. It omits the
        // group-name join used by VIEW_LEDGER_ACCOUNT, so it does not depend on VIEW_LEDGER_GROUP.
        dbTables.CreateTable("V_PNLAC_LEDGERS",
                "CREATE VIEW V_PNLAC_LEDGERS AS "
                + " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
        );
    }

}
