// Compile-only support for the bitsliced cipher rounds (CipherEngine, BitsliceSboxRound,
// BitslicedRound, RoundTransform, RoundFunction): the shared state they rewrite in place, one int
// word per field they read or write.
package unnamed;

final class CipherState {
	int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
	int Q, R, S, T, U, V, X, Y, Z, a, aA, aB, aC, aD, aE, aF;
	int aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
	int aW, aX, aY, aZ, aa, ab, ac, ad, ae, ag, ah, ai, aj, ak, al, am;
	int an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA, bB;
	int bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR;
	int bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh;
	int bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx;
	int by, bz, c, ca, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g;
	int i, j, k, l, m, n, o, q, r, s, slice0, slice1, slice10, slice100, slice101, slice102;
	int slice103, slice104, slice105, slice106, slice107, slice108, slice109, slice11, slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117;
	int slice118, slice119, slice12, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice13, slice130, slice131;
	int slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice14, slice140, slice141, slice142, slice143, slice144, slice145, slice146;
	int slice147, slice148, slice149, slice15, slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158, slice159, slice16, slice160;
	int slice161, slice162, slice163, slice164, slice165, slice166, slice167, slice168, slice169, slice17, slice170, slice171, slice172, slice173, slice174, slice175;
	int slice176, slice177, slice178, slice179, slice18, slice180, slice181, slice182, slice183, slice184, slice185, slice186, slice187, slice188, slice19, slice2;
	int slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29, slice3, slice30, slice31, slice32, slice33, slice34;
	int slice35, slice36, slice37, slice38, slice39, slice4, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47, slice48, slice49;
	int slice5, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59, slice6, slice60, slice61, slice62, slice63;
	int slice64, slice65, slice66, slice67, slice68, slice69, slice7, slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78;
	int slice79, slice8, slice80, slice81, slice82, slice83, slice84, slice85, slice86, slice87, slice88, slice89, slice9, slice90, slice91, slice92;
	int slice93, slice94, slice95, slice96, slice97, slice98, slice99, u, v, v0, v1, v10, v100, v101, v102, v103;
	int v104, v105, v106, v107, v108, v11, v110, v111, v112, v113, v114, v115, v116, v118, v119, v12;
	int v120, v121, v122, v123, v124, v125, v126, v127, v128, v129, v13, v130, v131, v132, v133, v134;
	int v135, v136, v137, v138, v139, v14, v140, v141, v142, v143, v144, v145, v146, v147, v149, v15;
	int v150, v151, v152, v153, v154, v155, v157, v158, v159, v16, v160, v161, v162, v163, v164, v17;
	int v18, v19, v2, v20, v22, v23, v25, v26, v27, v28, v29, v3, v30, v31, v32, v33;
	int v34, v35, v36, v37, v38, v39, v4, v40, v41, v43, v45, v46, v47, v48, v49, v5;
	int v50, v51, v52, v53, v54, v55, v56, v57, v58, v59, v6, v60, v61, v62, v63, v64;
	int v65, v66, v67, v68, v69, v7, v70, v71, v72, v73, v74, v75, v76, v77, v78, v79;
	int v8, v80, v81, v82, v85, v86, v87, v88, v89, v9, v91, v92, v93, v94, v95, v96;
	int v97, v98, v99, w, w0, w1, w10, w100, w101, w102, w103, w104, w105, w106, w107, w108;
	int w11, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124;
	int w125, w126, w127, w128, w129, w13, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139;
	int w14, w140, w141, w142, w143, w144, w145, w146, w147, w149, w15, w150, w151, w152, w153, w154;
	int w155, w157, w158, w159, w16, w160, w161, w162, w163, w164, w17, w18, w19, w2, w20, w21;
	int w22, w23, w24, w25, w26, w27, w28, w29, w3, w31, w32, w33, w34, w35, w36, w37;
	int w38, w39, w4, w40, w41, w42, w44, w45, w47, w48, w49, w5, w50, w52, w53, w54;
	int w56, w57, w58, w59, w6, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w7;
	int w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w8, w80, w81, w82, w84, w85;
	int w86, w87, w88, w89, w9, w91, w92, w93, w94, w95, w96, w97, w98, w99, x, y;
	int z;
}
