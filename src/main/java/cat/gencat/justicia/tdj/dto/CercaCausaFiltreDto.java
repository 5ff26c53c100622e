package cat.gencat.justicia.tdj.dto;

public class CercaCausaFiltreDto {
	public Integer idUnitat, anyCausa;
	public String numCausa, descripcio;
}
