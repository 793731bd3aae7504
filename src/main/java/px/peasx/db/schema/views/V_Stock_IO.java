/*
 * Holds view names and the DDL for three views over inventory vouchers. The first view joins
 * voucher lines to their header, ledger and item. The other two build unions of opening stock with
 * signed movements. Q_VIEW_STATEMENT reads from VIEW_STOCK_IO, so Q_VIEW_STOCK_IO must be run
 * first. No name constant is declared for VIEW_INV_VALUATION.
 */
package px.peasx.db.schema.views;

public interface V_Stock_IO {
 
    // STOCK IO VIEWS                        //   
    String VIEW_STOCK_IO = "VIEW_STOCK_IO";
    
    /**
     * The constant's name differs from its value; the value matches the view created by
     * Q_VIEW_STATEMENT.
     */
    String VIEW_STATEMENT = "VIEW_STOCK_STATEMENT";
    

    /**
     * Returns every column of each voucher line, plus header, ledger and item fields, where both
     * the line and its header are active. Headers whose INVENTORY_IO is 'N/A' are dropped. Item
     * units come out as ITEM_UNIT and ITEM_ALT_UNIT. The inner join to LEDGER_MASTER drops lines
     * whose header ledger has no match.
     */
    String Q_VIEW_STOCK_IO = "CREATE VIEW VIEW_STOCK_IO AS"
            + " SELECT VCH.*, MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, "
            + "  MASTER.LONGDATE, MASTER.LEDGER_ID, "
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
            + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' AND MASTER.INVENTORY_IO != 'N/A' ";

    /**
     * Combines one opening row per active stock row with one row per active voucher movement.
     * Opening rows carry IO_TYPE 'OP', VCH_GROUP 0 and LONGDATE 0, so they sort ahead of dated
     * movements. A movement's quantity is positive only for 'I'; any other type negates it. For
     * example, opening 10, inward 5 and outward 3 sum per STOCK_ID to 12. IO_VALUE keeps the line
     * amount excluding tax unsigned in both directions.
     */
    String Q_VIEW_INV_VALUATION = "CREATE VIEW VIEW_INV_VALUATION AS "
            + " SELECT STK.INV_ID AS ITEM_ID, "
            + " STK.ID AS STOCK_ID, "
            + " 'OP' AS IO_TYPE, "
            + " 0 AS VCH_GROUP, "
            + " STK.OPENING_STOCK AS IO_QNTY, "
            + "  STK.OPENING_VALUE AS IO_VALUE, "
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
            + " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' AND MST.INVENTORY_IO != 'N/A' ";


    /**
     * Pricing is the stock row's own PRICING_ID (for a movement, that of its STOCK_ID row), so each
     * row appears once even when the item has several batches. ITEM_VALUE is cost per smallest
     * unit, e.g. 120 / 12 = 10. The opening branch has no IS_ACTIVE filter.
     */
    String Q_VIEW_STATEMENT = "CREATE VIEW VIEW_STOCK_STATEMENT AS"
            + " SELECT "
            + " STK.INV_ID AS ITEM_ID"
            + " , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE"
            + " , 'OP' AS IO_TYPE"
            + " , STK.OPENING_STOCK AS STOCK"
            + " , 0 AS LONGDATE "
            + " FROM INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
            + " UNION ALL "
            + " SELECT IO.ITEM_ID AS ITEM_ID"
            + " ,  IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE"
            + " , IO.INVENTORY_IO AS IO_TYPE"
            + " ,  CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 END AS STOCK"
            + " ,  LONGDATE AS LONGDATE "
            + " FROM VIEW_STOCK_IO IO "
            + " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = IO.STOCK_ID"
            + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID"
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID";


}
