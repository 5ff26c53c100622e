package cat.gencat.justicia.tdj.model;

public class TdjtbalegacioDocs {
}
