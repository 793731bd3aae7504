/*
 * Gives each test its own in-memory Derby database holding the base tables. It also provides
 * helpers to insert rows, read query results as plain lists, and list the views. The helpers and
 * DbTables both connect to the URL set before each test, and the database is dropped after it.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Gives each test a new in-memory database holding the base tables, created as the example does. */
abstract class ViewsDb {

    /**
     * This counter is shared by every subclass, so each test in the run gets a new name: views1,
     * views2, and so on.
     */
    private static int databases;
    String url;

    @BeforeEach
    void createTables() throws Exception {
        url = "jdbc:derby:memory:views" + (++databases);
        // The property is set before new DbTables() below, whose url field reads it when the
        // object is built. Only the first connection needs create=true.
        System.setProperty("peasx.db.url", url + ";create=true");
        String schema;
        try (InputStream in = ViewsDb.class.getResourceAsStream("/px/peasx/db/schema/tables.sql")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        DbTables dbTables = new DbTables();
        for (String sql : schema.split(";")) {
            if (!sql.isBlank()) {
                // Same split as the example: the third word of each statement is its name.
                dbTables.CreateTable(sql.trim().split("\\s+")[2], sql);
            }
        }
    }

    @AfterEach
    void dropDatabase() {
        try {
            DriverManager.getConnection(url + ";drop=true");
        } catch (SQLException dropped) {
            // Derby reports a dropped database by throwing
        }
    }

    /** Inserts one row: column names and values alternate. */
    void insert(String table, Object... columnsAndValues) throws SQLException {
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            columns.add((String) columnsAndValues[i]);
        }
        String sql = "INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES ("
                + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        try (Connection con = DriverManager.getConnection(url); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 1; i < columnsAndValues.length; i += 2) {
                // The values at indexes 1, 3, 5 go to placeholders 1, 2, 3.
                ps.setObject(i / 2 + 1, columnsAndValues[i]);
            }
            ps.executeUpdate();
        }
    }

    /** The rows of a query, each a list of its column values in the order selected. */
    List<List<Object>> rows(String sql, Object... params) throws SQLException {
        List<List<Object>> rows = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(url); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    List<Object> row = new ArrayList<>();
                    for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                        // getObject returns the Java class of the column's JDBC type, so expected
                        // values must match it. For example, use 1L rather than 1, since a Long
                        // never equals an Integer.
                        row.add(rs.getObject(c));
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    static List<Object> row(Object... values) {
        // Arrays.asList, unlike List.of, accepts nulls, which expected rows need. Lists of either
        // kind compare equal element by element.
        return Arrays.asList(values);
    }

    TreeSet<String> views() throws SQLException {
        TreeSet<String> views = new TreeSet<>();
        try (Connection con = DriverManager.getConnection(url);
                ResultSet rs = con.getMetaData().getTables(null, "APP", "%", new String[]{"VIEW"})) {
            while (rs.next()) {
                views.add(rs.getString("TABLE_NAME"));
            }
        }
        return views;
    }
}
