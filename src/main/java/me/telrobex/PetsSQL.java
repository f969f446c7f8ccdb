package me.telrobex;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The store of pets: one row a pet, in a SQLite file in the plugin's data folder. Every method
 * opens its own connection to that file. An SQL error is printed and the server goes on.
 */
public class PetsSQL {

	private static final String URL = "jdbc:sqlite:plugins" + File.separator + "killerPETS" + File.separator + "pets.db";

	// Opening the first connection creates the database file.
	public void connectSQL() {
		try (Connection c = DriverManager.getConnection(URL)) {
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The type is one of the lowercase strings ReloadPets switches on, and the name is kept as
	 * typed, with its & codes.
	 */
	public void createTables() {
		update("CREATE TABLE IF NOT EXISTS pets (owner TEXT, entity TEXT, type TEXT, name TEXT, variant INTEGER DEFAULT 0)");
	}
	
	public boolean doesColExist() {
		try (Connection c = DriverManager.getConnection(URL); ResultSet rs = c.getMetaData().getColumns(null, null, "pets", "variant")) {
			return rs.next();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	// Rows made before the variant column existed get 0.
	public void updateTable() {
		update("ALTER TABLE pets ADD COLUMN variant INTEGER DEFAULT 0");
	}
	
	// No pet entity outlives a restart, so only the entity UUIDs go. The owner gets his pet back
	// when he joins.
	public void clear() {
		update("UPDATE pets SET entity = NULL");
	}
	
	public void addPet(String ownerUUID, String entityUUID, String type, String name, int variant) {
		update("INSERT INTO pets (owner, entity, type, name, variant) VALUES (?, ?, ?, ?, ?)", ownerUUID, entityUUID, type, name, variant);
	}
	
	public void updatePet(String ownerUUID, String entityUUID, int variant) {
		update("UPDATE pets SET entity = ?, variant = ? WHERE owner = ?", entityUUID, variant, ownerUUID);
	}
	
	/**
	 * Deletes the row whose owner UUID (byOwner true) or pet entity UUID (false) this is.
	 */
	public void removePet(String uuid, boolean byOwner) {
		update("DELETE FROM pets WHERE " + (byOwner ? "owner" : "entity") + " = ?", uuid);
	}
	
	// null when the player has no pet
	public String getPet(String ownerUUID) {
		return (String) get("type", ownerUUID);
	}
	
	public String getName(String ownerUUID) {
		return (String) get("name", ownerUUID);
	}
	
	// 0 when the player has no pet
	public int getVariant(String ownerUUID) {
		Object variant = get("variant", ownerUUID);
		return variant == null ? 0 : ((Number) variant).intValue();
	}
	
	private Object get(String column, String ownerUUID) {
		try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement("SELECT " + column + " FROM pets WHERE owner = ?")) {
			ps.setString(1, ownerUUID);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) return rs.getObject(1);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private void update(String sql, Object... values) {
		try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
