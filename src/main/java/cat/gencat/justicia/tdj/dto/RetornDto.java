/*
 * Serializable result holding codi, missatge and id; other return types extend it.
 */
package cat.gencat.justicia.tdj.dto;

public class RetornDto implements java.io.Serializable {
	public String codi, missatge;
	public Integer id;
}
