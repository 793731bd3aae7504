/*
 * Holds the DDL for a per-stock-row view that adds godown, item and pricing details and derives
 * the stock's closing value and per-unit cost.
 */
package px.peasx.db.schema.views;

public interface V_Stock {
 
    // STOCK VIEWS                           //    
    String VIEW_STOCK = "VIEW_STOCK";    
    /**
     * One row per stock row of an active item, with no test on the stock row's own IS_ACTIVE.
     * CLOSING_VALUE prices the closing quantity at the average cost of opening plus inward stock.
     * For example, 10 units worth 100 plus 10 units worth 140 average 12, so a closing quantity of
     * 5 gives 60. When opening plus inward is not above zero, the value is 0, which avoids
     * dividing by zero. PRODUCT_VALUE divides cost without tax by UNIT_CONVERSION, so 120 / 12
     * gives 10.
     */
    String Q_VIEW_STOCK = "CREATE VIEW VIEW_STOCK AS"
            + " SELECT "
            + " STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, PRICE.EXP_DATE, STK.GODOWN_ID, "
            + " GOD.GODOWN_NAME, "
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
            + " WHERE IM.IS_ACTIVE = 'Y' ";


}
