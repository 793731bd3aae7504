/*
 * Holds the SQL DDL text for three inventory views, each built on INVENTORY_STOCKS joined to
 * INVENTORY_MASTER. Nothing here runs the statements, so the caller must run them only after the
 * base tables exist. The detailed views also need INVENTORY_PRICING, and the full view needs
 * INVENTORY_GODOWN. One view rolls stock up to a single row per item. The other two keep one row
 * per stock row with its pricing, and they differ in the godown data and the item columns they
 * carry.
 */
package px.peasx.db.schema.views;

/**
 * Only constants are declared, so an implementing class can use these strings unqualified.
 */
public interface V_Inventory {
 
    // INVENTORY VIEWS                      //

    String VIEW_INVENTORY_MIN_LIST = "VIEW_INVENTORY_MIN_LIST";        
    /**
     * Creates the view whose name is held by VIEW_INVENTORY_MIN_LIST above, so the two strings
     * must stay in step. It sums CLOSING_STOCK over every stock row of an item: two rows holding 5
     * and 7 give 12. Grouping by INV_ID plus every selected item column yields one row per item.
     * The item id is exposed both as ID and as INV_ID. Only the item's IS_ACTIVE is tested, so
     * stock rows are summed whatever their own IS_ACTIVE flag is.
     */
    String Q_VIEW_INVENTORY_MIN_LIST = "CREATE VIEW VIEW_INVENTORY_MIN_LIST AS"
            + " SELECT "
            + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
            + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PKGING_UNIT, IM.CATEGORY_ID, IM.CATEGORY_NAME ,"
            + " IM.GROUP_ID, IM.GROUP_NAME, "
            + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
            + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, IM.BK_PUB_NAME "
            + " FROM APP.INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
            + " WHERE IM.IS_ACTIVE = 'Y' "
            + " GROUP BY  STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PKGING_UNIT, IM.CATEGORY_ID, IM.CATEGORY_NAME, IM.GROUP_ID, IM.GROUP_NAME, "
            + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
            + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, IM.BK_PUB_NAME ";
    
    /**
     * Unlike the list view, this constant holds the CREATE statement itself rather than a name. It
     * returns one row per stock row and uses inner joins, so a stock row whose pricing or godown
     * has no match drops out. Master, pricing and stock must all be flagged 'Y'.
     * CLOSING_STOCK_VALUE multiplies the smallest-unit cost without tax by the closing quantity,
     * so 10 × 4 gives 40.
     */
    String VIEW_INVENTORY = "CREATE VIEW VIEW_INVENTORY AS"
            + " SELECT "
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
            + " WHERE IM.IS_ACTIVE = 'Y' AND IP.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";

    /**
     * Follows VIEW_INVENTORY row for row but has no godown join, so stock rows are kept without a
     * matching godown and GODOWN_NAME is absent. It also leaves out CLOSING_STOCK_VALUE, group and
     * category names, color, size, weight and the MEDX_ and BK_ columns. In their place it adds
     * IM.PACKING.
     */
    String VIEW_INVENTORY_POS = "CREATE VIEW VIEW_INVENTORY_POS AS"
            + " SELECT "
            + " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
            + " STK.CLOSING_STOCK, "
            + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE,"
            + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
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
            + " WHERE IM.IS_ACTIVE = 'Y' AND IP.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";


}
