#!/usr/bin/env python3
"""Write one R.java per AAR package, holding only the symbols listed in that AAR's R.txt,
with the ids aapt assigned in the final table (aapt --output-text-symbols). aapt v1's own
--extra-packages would copy the full ~47k-line R into every package (~100 MB of source).
Usage: gen-r.py <final R.txt> <aar-root-dir> <java-out-dir>"""
import pathlib, re, sys
final_txt, aar_root, out = map(pathlib.Path, sys.argv[1:4])
LINE = re.compile(r'(int(?:\[\])?) (\w+) (\w+) (.*)')
final = {}
for l in final_txt.read_text().splitlines():
    m = LINE.match(l)
    if m: final[(m.group(2), m.group(3))] = (m.group(1), m.group(4).strip())
total = missing = 0
by_pkg = {}
for d in sorted(aar_root.iterdir()):
    rtxt, man = d / 'R.txt', d / 'AndroidManifest.xml'
    if not rtxt.is_file() or rtxt.stat().st_size == 0 or not man.is_file(): continue
    pkg = re.search(r'package="([^"]+)"', man.read_text(encoding='utf-8')).group(1)
    syms = by_pkg.setdefault(pkg, {})
    for l in rtxt.read_text().splitlines():
        m = LINE.match(l)
        if m: syms[(m.group(2), m.group(3))] = m.group(1)
for pkg, syms in sorted(by_pkg.items()):
    types = {}
    for (typ, name), kind in sorted(syms.items()):
        total += 1
        if (typ, name) in final:
            kind, val = final[(typ, name)]
        else:  # e.g. not compiled by aapt v1; keep the field so library code still links
            missing += 1
            val = '{ }' if kind == 'int[]' else '0'
        types.setdefault(typ, []).append(f'        public static {kind} {name} = {val};')
    body = ''.join(f'    public static final class {t} {{\n        private {t}() {{}}\n' + '\n'.join(f) + '\n    }\n'
                   for t, f in sorted(types.items()))
    p = out / pkg.replace('.', '/') / 'R.java'
    p.parent.mkdir(parents=True, exist_ok=True)
    p.write_text(f'package {pkg};\n\npublic final class R {{\n    private R() {{}}\n{body}}}\n')
print(f'gen-r: {len(by_pkg)} library R classes, {total} fields, {missing} not in the aapt table (emitted as 0)')
