package cat.gencat.justicia.tdj.dto;

public class ConsultaCandidatFiltreDto {
	public String dni, cognoms;
}
