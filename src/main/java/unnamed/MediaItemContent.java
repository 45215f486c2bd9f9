/*
 * Draws one row for a media item: padding, a leading image, a text column with the title and a
 * detail line, and a trailing control that receives the player callback. Which constructor was
 * used decides the variant. Kind 0 pads by 8 and shows the item's thumbnail, or a fallback icon
 * when there is none, inside a 56-unit box with a background. Kind 1 pads by 16 and shows an icon
 * that depends on whether the item is a video. The text column and the trailing call are built the
 * same way in both variants, except for the last object passed to hc0.f.
 */
package unnamed;

public final class MediaItemContent implements Function2 {
	/**
	 * Only 0 or 1 is ever stored, fixed by which constructor runs; invoke treats any value other
	 * than 0 as the default branch.
	 */
	public final int kind;
	public final Function0 player;
	public final MediaFile item;

	/**
	 * The (player, item) argument order selects kind 0, the thumbnail variant; swapping the
	 * arguments selects the other constructor and so the other layout.
	 */
	public MediaItemContent(Function0 player, MediaFile item) {
		this.kind = 0;
		this.player = player;
		this.item = item;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Unit unit = Unit.INSTANCE;
		r82 modifier = r82.a;
		MediaFile item = this.item;
		switch(this.kind) {
			case 0: {
				o31 composer = (o31)composerArg;
				int changed = (Integer)changedArg;
				// The second argument is false only when the low two bits of changed equal 2. For
				// example, changed = 2 gives false, while 0, 1 or 3 give true. When composer.S
				// rejects the call, only composer.V() runs and nothing is emitted.
				if(composer.S(changed & 1, (changed & 3) != 2)) {
					u82 rowModifier = uv.A(modifier, 8.0f);
					x53 rowPolicy = w53.a(jj.d, g5.v, composer, 48);
					int rowKeyHash = Long.hashCode(composer.T);
					so2 rowLocals = composer.l();
					u82 rowMaterialized = jz.P(composer, rowModifier);
					z40 nodeFactory = w30.b;
					composer.e0();
					if(composer.S) {
						composer.k(nodeFactory);
					}
					else {
						composer.o0();
					}
					lq1.y(w30.e, composer, rowPolicy);
					lq1.y(w30.d, composer, rowLocals);
					lq1.y(w30.f, composer, rowKeyHash);
					lq1.x(composer, w30.g);
					lq1.y(w30.c, composer, rowMaterialized);
					// The 56-unit box takes its shape from the value read through zf3.a and its
					// background from field p of the colour scheme read through zz.a, so both
					// follow whatever the composer currently provides.
					u82 thumbnailModifier = iq.o(qh3.j(modifier, 56.0f), ((yf3)composer.j(zf3.a)).c);
					vn3 colorSchemeKey = zz.a;
					u82 thumbnailBackground = hc0.u(thumbnailModifier, ((xz)composer.j(colorSchemeKey)).p, ry1.w);
					hy1 boxPolicy = pq.d(g5.p, false);
					int boxKeyHash = Long.hashCode(composer.T);
					so2 boxLocals = composer.l();
					u82 boxMaterialized = jz.P(composer, thumbnailBackground);
					composer.e0();
					if(composer.S) {
						composer.k(nodeFactory);
					}
					else {
						composer.o0();
					}
					lq1.y(w30.e, composer, boxPolicy);
					lq1.y(w30.d, composer, boxLocals);
					y32.r(boxKeyHash, composer, w30.f, composer, w30.g);
					lq1.y(w30.c, composer, boxMaterialized);
					// With no thumbnail, the icon jp2.t is drawn, tinted with field a of the
					// colour scheme. Each branch opens with its own constant key and closes with
					// p(false), so the two branches stay separate groups.
					if(item.thumbnail != null) {
						composer.a0(-2048860388);
						pq1.a(item.thumbnail, qh3.c, composer);
						composer.p(false);
					}
					else {
						composer.a0(-2048569980);
						wa1.a(jp2.t, null, null, ((xz)composer.j(colorSchemeKey)).a, composer, 54, 4);
						composer.p(false);
					}
					// Each e0 is matched by a later p(true): this one closes the box, and the next
					// two close the text column and then the outer row. Adding a child must keep
					// that nesting intact.
					composer.p(true);
					pq1.h(composer, qh3.n(modifier, 16.0f));
					dn1 weightModifier = new dn1(1.0f, true);
					i00 columnPolicy = h00.a(jj.e, g5.x, composer, 0);
					int columnKeyHash = Long.hashCode(composer.T);
					so2 columnLocals = composer.l();
					u82 columnMaterialized = jz.P(composer, weightModifier);
					composer.e0();
					if(composer.S) {
						composer.k(nodeFactory);
					}
					else {
						composer.o0();
					}
					lq1.y(w30.e, composer, columnPolicy);
					lq1.y(w30.d, composer, columnLocals);
					y32.r(columnKeyHash, composer, w30.f, composer, w30.g);
					lq1.y(w30.c, composer, columnMaterialized);
					zv3.b(item.title, null, pz.d, 0L, w01.p, 0L, null, 0L, 2, false, 1, 0, null, composer, 1573248, 24960, 241594);
					// The detail line joins item.detail, " • " and whatever hc0.G returns for
					// item.duration. For example, a detail of "MP4" yields "MP4 • " followed by
					// the formatted duration.
					zv3.b(item.detail + " • " + hc0.G(item.duration), null, pz.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u14)composer.j(w14.a)).l, composer, 384, 0, 131066);
					composer.p(true);
					// this.player reaches the trailing call unchanged; kind 0 passes hc0.j where
					// kind 1 passes jj.q.
					hc0.f(this.player, null, false, null, null, hc0.j, composer, 1572864, 62);
					composer.p(true);
				}
				else {
					composer.V();
				}
				return unit;
			}
			default: {
				o31 composer = (o31)composerArg;
				int changed = (Integer)changedArg;
				if(composer.S(changed & 1, (changed & 3) != 2)) {
					// Compared with kind 0, this variant has wider 16-unit padding and no
					// thumbnail box: a single icon stands in place of the image.
					u82 rowModifier = uv.A(modifier, 16.0f);
					x53 rowPolicy = w53.a(jj.d, g5.v, composer, 48);
					int rowKeyHash = Long.hashCode(composer.T);
					so2 rowLocals = composer.l();
					u82 rowMaterialized = jz.P(composer, rowModifier);
					z40 nodeFactory = w30.b;
					composer.e0();
					if(composer.S) {
						composer.k(nodeFactory);
					}
					else {
						composer.o0();
					}
					lq1.y(w30.e, composer, rowPolicy);
					lq1.y(w30.d, composer, rowLocals);
					lq1.y(w30.f, composer, rowKeyHash);
					lq1.x(composer, w30.g);
					lq1.y(w30.c, composer, rowMaterialized);
					// Only MediaType.VIDEO selects jp2.s. Every other type, including a null type,
					// falls to jp2.t.
					wa1.a((item.type == MediaType.VIDEO ? jp2.s : jp2.t), null, null, ((xz)composer.j(zz.a)).a, composer, 48, 4);
					pq1.h(composer, qh3.n(modifier, 16.0f));
					dn1 weightModifier = new dn1(1.0f, true);
					i00 columnPolicy = h00.a(jj.e, g5.x, composer, 0);
					int columnKeyHash = Long.hashCode(composer.T);
					so2 columnLocals = composer.l();
					u82 columnMaterialized = jz.P(composer, weightModifier);
					composer.e0();
					if(composer.S) {
						composer.k(nodeFactory);
					}
					else {
						composer.o0();
					}
					lq1.y(w30.e, composer, columnPolicy);
					lq1.y(w30.d, composer, columnLocals);
					y32.r(columnKeyHash, composer, w30.f, composer, w30.g);
					lq1.y(w30.c, composer, columnMaterialized);
					zv3.b(item.title, null, pz.d, 0L, w01.p, 0L, null, 0L, 2, false, 1, 0, null, composer, 1573248, 24960, 241594);
					zv3.b(item.detail + " • " + hc0.G(item.duration), null, pz.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u14)composer.j(w14.a)).l, composer, 384, 0, 131066);
					composer.p(true);
					hc0.f(this.player, null, false, null, null, jj.q, composer, 1572864, 62);
					composer.p(true);
				}
				else {
					composer.V();
				}
				return unit;
			}
		}
	}

	/**
	 * The (item, player) argument order selects kind 1, the icon-only variant.
	 */
	public MediaItemContent(MediaFile item, Function0 player) {
		this.kind = 1;
		this.item = item;
		this.player = player;
	}
}
