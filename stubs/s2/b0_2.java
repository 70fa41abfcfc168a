// Shim: renamed ExoPlayer ts.SectionPayloadReader (c = init, a = consume); the renamed argument types keep it apart from
// the real interface.
package s2;

public interface b0_2 {
    void c(a1.z_2 timestampAdjuster, q1.s_2 extractorOutput, h0_2 idGenerator);

    void a(a1.u_2 sectionData);
}
