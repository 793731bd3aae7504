/*
 * Creates the base tables from the tables.sql resource with one DbTables.CreateTable call per
 * statement. PEASxViews.check() then builds the views on those tables, and the program prints each
 * view name in the connection's current schema, followed by the count.
 */
import com.peasx.desktop.db2.schema.DbTables;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import px.peasx.db.schema.check.PEASxViews;

/** Does the desktop program's part: creates the base tables, then the views, and lists the views. */
public class CreateViews {

    public static void main(String[] args) throws Exception {
        String schema;
        try (InputStream in = PEASxViews.class.getResourceAsStream("/px/peasx/db/schema/tables.sql")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        DbTables dbTables = new DbTables();
        for (String sql : schema.split(";")) {
            if (!sql.isBlank()) {
                // The third whitespace-separated word is the name, as in CREATE TABLE name.
                // CreateTable skips a name that already exists, so a rerun changes nothing.
                dbTables.CreateTable(sql.trim().split("\\s+")[2], sql);
            }
        }
        new PEASxViews().check();

        String url = System.getProperty("peasx.db.url", "jdbc:derby:peasx;create=true");
        try (Connection con = DriverManager.getConnection(url);
                ResultSet rs = con.getMetaData().getTables(null, con.getSchema(), "%", new String[]{"VIEW"})) {
            int count = 0;
            while (rs.next()) {
                System.out.println(rs.getString("TABLE_NAME"));
                count++;
            }
            System.out.println(count + " views");
        }
    }
}
