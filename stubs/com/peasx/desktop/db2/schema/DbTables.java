/*
 * Stand-in for the maker's database library, which is not to be had. It holds only what
 * PEASxViews calls: CreateTable runs a CREATE statement when the database holds no table or view
 * of that name. The connection comes from the system property peasx.db.url, with no user, so the
 * current schema is APP.
 */
package com.peasx.desktop.db2.schema;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DbTables {

    private final String url = System.getProperty("peasx.db.url", "jdbc:derby:peasx;create=true");

    public void CreateTable(String name, String query) {
        try (Connection con = DriverManager.getConnection(url)) {
            DatabaseMetaData meta = con.getMetaData();
            String pattern = name.replace("_", meta.getSearchStringEscape() + "_");
            try (ResultSet rs = meta.getTables(null, con.getSchema(), pattern, null)) {
                if (rs.next()) {
                    return;
                }
            }
            try (Statement st = con.createStatement()) {
                st.execute(query);
            }
        } catch (SQLException e) {
            System.err.println(name + ": " + e.getMessage());
        }
    }
}
