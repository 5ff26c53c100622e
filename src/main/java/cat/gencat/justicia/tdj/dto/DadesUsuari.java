/*
 * Serializable user data; the bean stamps codi on causes when it saves them.
 */
package cat.gencat.justicia.tdj.dto;

public class DadesUsuari implements java.io.Serializable {
	public String codi;
	public Integer idUnitat;
}
