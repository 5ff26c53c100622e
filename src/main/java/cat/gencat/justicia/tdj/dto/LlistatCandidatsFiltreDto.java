package cat.gencat.justicia.tdj.dto;

public class LlistatCandidatsFiltreDto {
	public Integer idLlista;
	public String estat;
}
