package cat.gencat.justicia.tdj.dto;

public class DadesUsuari {
	public String codi;
	public Integer idUnitat;
}
