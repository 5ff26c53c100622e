/*
 * Serializable filter whose estat narrows which notifications are printed; null means every state.
 */
package cat.gencat.justicia.tdj.dto;

public class ImprimirNotificacionsFiltreDto implements java.io.Serializable {
	public String estat;
}
